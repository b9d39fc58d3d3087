// Stands in for the Heyzap SDK's settable future (com.heyzap.common.concurrency): a future its
// producer completes once, with a value or an exception; later sets are ignored.
package com.heyzap.common.concurrency;

import com.google.common.util.concurrent.AbstractFuture;

public class SettableFuture<V> extends AbstractFuture<V> {

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<V>();
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
