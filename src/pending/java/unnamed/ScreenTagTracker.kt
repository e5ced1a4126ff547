package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

/**
 * Tracks the equipment brand selection screen when invoked.
 */
class ScreenTagTracker(private val tags: AnalyticsTracker2, private val screen: Context) :
    suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // The launch scope is unused; each invocation records one screen view.
        tags.trackScreen(screen, ScreenTag.equipmentBrandSelection)
    }
}
