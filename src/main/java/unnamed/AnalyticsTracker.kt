/*
 * Logs a screen_view event carrying the screen's value as screen_name to the FirebaseAnalytics
 * instance for the context.
 */
package unnamed

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports screens to Firebase Analytics.
 */
object AnalyticsTracker {
    @JvmStatic
    fun trackScreen(context: Context, screen: ScreenType) {
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", bundleOf("screen_name" to screen.value))
    }
}
