/*
 * Suspending call that reports the equipment configuration screen, with the given context, to the
 * analytics tracker.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

internal class ScreenTagTrackingLambda2(
    private val tracker: AnalyticsTracker2, private val context: Context
) {
    suspend operator fun invoke() {
        tracker.trackScreen(context, ScreenTag.equipmentConfiguration)
    }
}
