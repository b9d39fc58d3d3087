/*
 * Gives Stetho its default inspector modules for the app. App.instance is read at each call to
 * get, not when this object is made.
 */
package unnamed

import com.bravevel.thepiratebayproxy.App
import com.facebook.stetho.InspectorModulesProvider
import com.facebook.stetho.Stetho
import com.facebook.stetho.inspector.protocol.ChromeDevtoolsDomain

/**
 * Stetho's default inspector modules for the app.
 */
class InspectorModules : InspectorModulesProvider {
    override fun get(): Iterable<ChromeDevtoolsDomain> = Stetho.defaultInspectorModulesProvider(App.instance).get()
}
