/*
 * Logs a screen-view event under the equipment-management screen tag through the analytics
 * tracker, using the given context.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

class TrackScreenView(
    private val tracker: AnalyticsTracker2,
    private val context: Context,
) {
    suspend fun run() {
        val contextObj = this.context
        val screenTagEntity = ScreenTag.EQUIPMENT_MANAGE
        this.tracker.logScreenView(contextObj, screenTagEntity)
    }
}
