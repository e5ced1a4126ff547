/*
 * Tracks one profile screen view, using the myUserProfile tag when isOwnProfile holds for the flag
 * holder and userProfile otherwise. The context passed along may be null.
 */
package unnamed

import android.content.Context

import com.jalrilia.training.analytics.ScreenTag

class ShowScreenTagCoroutine(
    private val analytics: AnalyticsTracker,
    private val context: Context?,
    private val flagFlow: ValueHolder<Boolean>
) {
    suspend fun run() {
        val screenTag = if (isOwnProfile(flagFlow)) {
            ScreenTag.myUserProfile
        } else {
            ScreenTag.userProfile
        }

        analytics.track(context, screenTag)
    }
}
