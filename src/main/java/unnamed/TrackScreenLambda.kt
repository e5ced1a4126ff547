/*
 * Logs one screen view through the injected tracker and context when invoked, always using the
 * PERSONAL_CHALLENGE_CREATE tag.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

class TrackScreenLambda(
    private val tracker: AnalyticsTracker2,
    private val context: Context,
) {

    suspend operator fun invoke() {
        tracker.logScreenView(context, ScreenTag.PERSONAL_CHALLENGE_CREATE)
    }
}
