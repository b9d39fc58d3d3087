/*
 * Declares an abstract Room database type, with an empty companion holder object.
 */
package com.bravevel.thepiratebayproxy.repository;

import androidx.room.RoomDatabase;

public abstract class AppDb extends RoomDatabase {
    
    public static final Companion Companion = new Companion();
    
    public static final class Companion {
        
        public Companion() {
        }
        
    }
}
