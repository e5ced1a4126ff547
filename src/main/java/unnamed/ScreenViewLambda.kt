/*
 * Suspending call that logs a settings screen view through the analytics tracker.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

suspend fun ScreenViewLambda(analytics: AnalyticsTracker2, context: Context) {
    analytics.logScreenView(context, ScreenTag.SETTINGS)
}
