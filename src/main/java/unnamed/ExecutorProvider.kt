package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The background executor of the app's object graph.
 */
object ExecutorProvider {
    private val executor: Executor by lazy { Executors.newFixedThreadPool(2) }

    @JvmStatic
    fun get(): Executor = executor
}
