/*
 * Suspending callback that logs a screen view with the equipment brand selection tag for the given
 * context; the coroutine scope argument is ignored.
 */
package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks the equipment brand selection screen when invoked.
 */
class ScreenTagTracker(private val tags: AnalyticsTracker2, private val screen: Context) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tags.logScreenView(screen, ScreenTag.EQUIPMENT_BRAND_SELECTION)
    }
}
