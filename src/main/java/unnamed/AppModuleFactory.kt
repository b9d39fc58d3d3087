package unnamed

import android.content.Context
import com.bravevel.thepiratebayproxy.App
import javax.inject.Provider

/**
 * Builds the factories of the object graph.
 */
class AppModuleFactory {
    fun serviceFactory(dependency: ServiceDependency): ServiceFactory =
            ServiceFactory(Provider<Context> { App.instance }, Provider { dependency })
}
