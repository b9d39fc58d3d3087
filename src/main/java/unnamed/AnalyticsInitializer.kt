package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Creates the FirebaseAnalytics instance behind AnalyticsTracker's lazy holder, from the
 * application context that the app hands over at start-up ([context]).
 */
object AnalyticsInitializer : () -> FirebaseAnalytics {
    @JvmStatic
    var context: Context? = null

    override fun invoke(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
