package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.bravevel.thepiratebayproxy.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Checks the backend's update config against the installed version and tells the user whether an
 * update is required, available, or not needed.
 */
class UpdateChecker {
    /**
     * clear, unlike dispose, leaves this container usable, so check can be called again after
     * dispose.
     */
    private val disposables = CompositeDisposable()

    fun check(activity: Activity) {
        // Any failure goes to the error handler and shows only the try-again toast. That covers
        // the fetch, bad JSON, and a missing or non-integer key in parse.
        disposables.add(Single.fromCallable { parse(Injector.service.get("config/update.json")) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ config ->
                    AnalyticsTracker.logger.logUpdateConfig(config, true)
                    // The version code is read after the fetch. With TestBackend's config (latest
                    // 104, minimum 100), a version code of 102 yields update_available.
                    tell(activity, messageFor(config, activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode))
                }, { Toasts.show(R.string.try_again_later) }))
    }

    /** Drops a check still under way. */
    fun dispose() = disposables.clear()

    private fun tell(activity: Activity, message: Int) {
        // When nothing is needed there is no dialog, only a toast.
        if (message == R.string.update_none) {
            Toasts.show(message)
            return
        }
        // A required update makes the dialog non-cancellable and leaves out the Later button, so
        // it cannot be dismissed without pressing Update.
        val required = message == R.string.update_required
        AlertDialog.Builder(activity).setMessage(message).setCancelable(!required)
                .setPositiveButton(R.string.update) { _, _ ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
                }
                .apply { if (!required) setNegativeButton(R.string.later, null) }
                .show()
    }

    companion object {
        /** {"latestVersion": 105, "minimumVersion": 100} */
        @JvmStatic
        fun parse(json: String): UpdateConfig =
                JSONObject(json).let { UpdateConfig(it.getInt("latestVersion"), it.getInt("minimumVersion")) }

        /** Below the minimum an update is required; below the latest one is available. */
        @JvmStatic
        fun messageFor(config: UpdateConfig, versionCode: Int): Int = when {
            // The minimum is tested first. With latest 104 and minimum 100, version 99 gets
            // update_required rather than update_available, and version 104 gets update_none.
            versionCode < config.minimumVersion -> R.string.update_required
            versionCode < config.latestVersion -> R.string.update_available
            else -> R.string.update_none
        }
    }
}
