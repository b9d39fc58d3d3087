package unnamed

import java.util.concurrent.Executor

/**
 * The app's object graph: the backend client and the background executor.
 */
object Injector {
    lateinit var service: Service
        private set
    lateinit var executor: Executor
        private set

    @JvmStatic
    fun init(moduleFactory: AppModuleFactory, executor: Executor, primaryUrl: String, fallbackUrl: String) {
        this.executor = executor
        service = moduleFactory.serviceFactory(ServiceDependency(primaryUrl, fallbackUrl)).get() as Service
    }
}
