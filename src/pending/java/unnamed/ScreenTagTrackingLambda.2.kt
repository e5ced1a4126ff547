package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

class ScreenTagTrackingLambda(
    private val tracker: AnalyticsTracker,
    private val context: Context,
) {
    /**
     * Records the feed notifications screen each time it is invoked.
     */
    suspend operator fun invoke() {
        tracker.track(context, ScreenTag.feedNotifications)
    }
}
