/*
 * Suspending callable that logs one screen view tagged REMOTE_DISPLAY_MANAGE through the tracker,
 * using the held context.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

class ScreenTrackingJob(
        private val tracker: AnalyticsTracker2,
        private val context: Context
) {

    suspend operator fun invoke() {
        tracker.logScreenView(context, ScreenTag.REMOTE_DISPLAY_MANAGE)
    }
}
