package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that refreshes the tracker's state, then logs the indoor session screen view.
 */
internal class ScreenViewSuspendLambda(
    private val tracker: StateViewModel3,
    private val logger: AnalyticsTracker2,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The refresh completes first, so the screen view is logged only after it returns; if it
        // throws, nothing is logged.
        tracker.refreshState()
        val screenContext = context
        val screenTag = ScreenTag.INDOOR_TRAINING_SCREEN
        logger.logScreenView(screenContext, screenTag)
    }
}
