// Stands in for the Heyzap SDK's settable future (com.heyzap.common.concurrent): the same
// future as com.heyzap.common.concurrency's, under the other package the SDK names.
package com.heyzap.common.concurrent;

public class SettableFuture<V> extends com.heyzap.common.concurrency.SettableFuture<V> {

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<V>();
    }
}
