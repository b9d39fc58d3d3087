// Stands in for the Heyzap SDK's context holder that an adapter reads (contextReference,
// contextRef or host): the current Activity, and listeners told when the host changes it.
package com.heyzap.internal;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class ContextReference {
    /** Null when the host was started with a context that is not an Activity. */
    public volatile Activity activity;
    private final List<Object[]> listeners = new CopyOnWriteArrayList<Object[]>();

    public ContextReference(Context context) {
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    public void addActivityUpdateListener(Runnable listener, Executor executor) {
        listeners.add(new Object[] {listener, executor});
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        for (Object[] l : listeners) {
            ((Executor) l[1]).execute((Runnable) l[0]);
        }
    }
}
