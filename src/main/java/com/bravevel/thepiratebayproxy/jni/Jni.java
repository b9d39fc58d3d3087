/*
 * Loads the native tp-jni library when the class initializes and exposes its native byte-array
 * function s.
 */
package com.bravevel.thepiratebayproxy.jni;

public final class Jni {
    
    static {
        System.loadLibrary("tp-jni");
    }
    
    public static final Jni INSTANCE = new Jni();
    
    public static final native byte[] s();
    
}
