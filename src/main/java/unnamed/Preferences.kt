package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.bravevel.thepiratebayproxy.App
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * The app's settings, kept in SharedPreferences.
 */
object Preferences {
    /** How long ads stay removed after a rewarded video. */
    @JvmField
    val AD_REMOVAL_MILLIS = TimeUnit.DAYS.toMillis(1)

    private val sortTypes = PublishSubject.create<Int>()

    private fun prefs(): SharedPreferences = App.instance.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun diagnosticsOption(): Int = prefs().getInt("diagnostics_option", 0)

    @JvmStatic
    fun savedVersion(): String? = prefs().getString("saved_version", null)

    @JvmStatic
    fun isDebugEnabled(): Boolean = prefs().getBoolean("debug_enabled", false)

    @JvmStatic
    fun setDebugEnabled(enabled: Boolean) = prefs().edit().putBoolean("debug_enabled", enabled).apply()

    /** Ads stay removed for [AD_REMOVAL_MILLIS] from the time a rewarded video was watched. */
    @JvmStatic
    fun isAdRemoved(): Boolean {
        val removedAt = prefs().getLong("ad_removal_time", 0L)
        val now = System.currentTimeMillis()
        return removedAt in 1..now && now - removedAt < AD_REMOVAL_MILLIS
    }

    @JvmStatic
    fun setAdRemovalTime(time: Long) = prefs().edit().putLong("ad_removal_time", time).apply()

    fun providerId(slot: String): Int? = prefs().getInt("provider_$slot", -1).takeIf { it >= 0 }

    fun setProviderId(slot: String, id: Int?) = prefs().edit().putInt("provider_$slot", id ?: -1).apply()

    @JvmStatic
    fun sortTypeId(): Int = prefs().getInt("sort_type", SortType.values()[0].id)

    @JvmStatic
    fun setSortType(sortType: SortType) {
        prefs().edit().putInt("sort_type", sortType.id).apply()
        sortTypes.onNext(sortType.id)
    }

    /** Emits the current sort type id, then each new one. */
    @JvmStatic
    fun sortTypeChanges(): Observable<Int> = sortTypes.startWith(sortTypeId())
}
