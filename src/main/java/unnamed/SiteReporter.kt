/*
 * Gets the current site's address on an io thread. On the main thread it then builds a plain-text
 * share whose text holds that address and opens a chooser. When the address cannot be had, it
 * shows a try-later toast instead.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.bravevel.thepiratebayproxy.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Reports a broken site: hands the current site's address on through a share chooser.
 */
object SiteReporter {
    @JvmStatic
    fun report(activity: Activity) {
        CurrentSite.url(activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ url ->
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.report_subject))
                        putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.report_text, url))
                    }
                    // A chooser asks the user to pick the receiving app each time.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.report_site)))
                }, { Toasts.show(R.string.try_again_later) })
    }
}
