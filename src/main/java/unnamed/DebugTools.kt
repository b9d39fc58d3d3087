package unnamed

import android.app.Application
import okhttp3.OkHttpClient

/**
 * Debug aids of the app (Stetho's inspector); on only when DebugSwitch has turned them on.
 */
object DebugTools {
    private var app: Application? = null
    private var httpClient: OkHttpClient? = null

    @JvmStatic
    fun init(app: Application) {
        this.app = app
    }

    @JvmStatic
    fun attachHttpClient(client: OkHttpClient) {
        httpClient = client
    }

    @JvmStatic
    fun isEnabled(): Boolean = Preferences.isDebugEnabled()
}
