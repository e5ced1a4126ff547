package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The tracker the app's composables report to: the one the app injects unless a screen provides another. */
val LocalAnalyticsTracker = staticCompositionLocalOf<AnalyticsTracker2> { FirebaseAnalyticsTracker.INSTANCE }
