package unnamed

import android.util.Log
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.io.IOException

/**
 * Loads the ad config from the first of its backend sources that gives one; when every source
 * fails, AdConfigErrorConsumer hands on the default config.
 */
class AdConfigLoader(private val sources: List<String>) {

    fun load(): Single<AdConfig> = Single.create { emitter ->
        Single.fromCallable { sources.asSequence().mapNotNull { read(it) }.firstOrNull() ?: throw IOException("no ad config") }
                .subscribe(Consumer { emitter.onSuccess(it) }, AdConfigErrorConsumer<AdConfig>(sources, emitter))
    }

    private fun read(source: String): AdConfig? = try {
        AdConfig.parse(Injector.service.get(source))
    } catch (e: Exception) {
        AppLog.log(LOG_LEVEL, "Fail to get AdConfig from $source", e, AdConfigLoader::class.java.simpleName)
        null
    }

    companion object {
        const val LOG_LEVEL = Log.WARN
    }
}
