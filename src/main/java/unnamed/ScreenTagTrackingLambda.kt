package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

class ScreenTagTrackingLambda(
    private val analyticsTracker: AnalyticsTracker2,
    private val context: Context,
    /** The screen each call records: the equipment sport selection, or the feed's notifications. */
    private val screenTag: ScreenTag = ScreenTag.EQUIPMENT_SPORT_SELECTION,
) {
    suspend operator fun invoke(): Unit {
        // Each call records one view of the screen.
        analyticsTracker.logScreenView(context, screenTag)
    }
}
