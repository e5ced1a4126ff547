package unnamed

import android.content.Context
import com.jalrilia.training.analytics.ScreenTag

// Coroutine body that reports the screen to analytics when it starts
fun screenTrackingEffect(tracker: AnalyticsTracker, context: Context): suspend jl5.() -> Unit = {
    tracker.trackScreen(context, ScreenTag.signUp)
}
