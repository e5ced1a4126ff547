/*
 * Logs a screen view tagged as equipment details through the tracker.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

suspend fun AnalyticsTracker2.trackScreenTag(context: Context) {
    val tag = ScreenTag.EQUIPMENT_DETAILS
    logScreenView(context, tag)
}
