package unnamed

import com.bravevel.thepiratebayproxy.App
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Creates the FirebaseAnalytics instance behind AnalyticsTracker's lazy holder.
 */
object AnalyticsInitializer : () -> FirebaseAnalytics {
    override fun invoke(): FirebaseAnalytics = FirebaseAnalytics.getInstance(App.instance)
}
