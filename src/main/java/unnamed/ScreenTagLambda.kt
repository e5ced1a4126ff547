/*
 * Logs one screen view tagged EQUIPMENT_DISCOVERY_MULTI_PROTOCOL through the held tracker and
 * context each time the instance is invoked.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

class ScreenTagLambda(
    private val tracker: AnalyticsTracker2,
    private val context: Context,
) {

    suspend operator fun invoke() {
        tracker.logScreenView(
            context = context,
            screenTag = ScreenTag.EQUIPMENT_DISCOVERY_MULTI_PROTOCOL,
        )
    }

}
