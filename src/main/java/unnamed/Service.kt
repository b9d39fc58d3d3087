package unnamed

import android.content.Context
import android.util.Log
import com.bravevel.thepiratebayproxy.App
import java.io.IOException
import okhttp3.Request

/**
 * Client of the app's backend: each request goes to the primary base URL and, when that fails,
 * to the fallback.
 */
class Service(val context: Context, val dependency: ServiceDependency) {

    @Throws(IOException::class)
    fun get(path: String): String = try {
        get(dependency.primaryUrl, path)
    } catch (e: IOException) {
        Logger.log(Log.WARN, "primary backend failed: $e", null)
        get(dependency.fallbackUrl, path)
    }

    private fun get(baseUrl: String, path: String): String {
        val request = Request.Builder().url(baseUrl.trimEnd('/') + "/" + path).build()
        App.okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for ${request.url()}")
            return response.body()!!.string()
        }
    }
}
