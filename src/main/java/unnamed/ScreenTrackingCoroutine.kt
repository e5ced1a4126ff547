package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag
import kotlinx.coroutines.CoroutineScope

// Coroutine body that reports the screen to analytics when it starts
fun screenTrackingEffect(tracker: AnalyticsTracker2, context: Context): suspend CoroutineScope.() -> Unit = {
    tracker.logScreenView(context, ScreenTag.SIGN_UP)
}
