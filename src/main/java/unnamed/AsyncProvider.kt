package unnamed

import com.google.common.util.concurrent.ListenableFuture

/** Something loaded in the background. */
interface AsyncProvider<T> {
    fun load(): ListenableFuture<T>
}
