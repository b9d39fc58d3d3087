// Stands in for the Heyzap SDK's event streams on an AdDisplay: every set() is one event, kept in
// order and handed to the listeners added so far.
package com.heyzap.common.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventStream<T> {
    private final List<T> values = new CopyOnWriteArrayList<T>();
    private final List<Consumer<? super T>> listeners = new CopyOnWriteArrayList<Consumer<? super T>>();

    public void set(T value) {
        values.add(value);
        for (Consumer<? super T> listener : listeners) {
            listener.accept(value);
        }
    }

    public void addListener(Consumer<? super T> listener) {
        listeners.add(listener);
    }

    /** Every event so far, oldest first. */
    public List<T> values() {
        return new ArrayList<T>(values);
    }

    /** The latest event, or null before the first. */
    public T get() {
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
