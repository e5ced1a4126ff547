package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

class ScreenTagTrackingLambda(
    private val analyticsTracker: AnalyticsTracker2,
    private val context: Context
) {
    suspend operator fun invoke(): Unit {
        // Each call records one view of the equipment sport selection screen.
        analyticsTracker.logScreenView(context, ScreenTag.EQUIPMENT_SPORT_SELECTION)
    }
}
