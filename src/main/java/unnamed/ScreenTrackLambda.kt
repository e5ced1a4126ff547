/*
 * Each call to run logs one screen view for the equipment model selection screen, using the stored
 * tracker and context.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

class ScreenTrackLambda(
    private val analytics: AnalyticsTracker2,
    private val context: Context
) {
    suspend fun run() {
        analytics.logScreenView(context, ScreenTag.EQUIPMENT_MODEL_SELECTION)
    }
}
