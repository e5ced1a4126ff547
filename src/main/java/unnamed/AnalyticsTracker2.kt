package unnamed

import android.content.Context

import com.jalrilia.training.analytics.ScreenTag

/**
 * Where the app reports what happens: exceptions and log messages for crash reports, screen views
 * and named events for analytics. FirebaseAnalyticsTracker is the one the app injects.
 */
interface AnalyticsTracker2 {
    fun logException(throwable: Throwable)

    fun logScreenView(context: Context, screenTag: ScreenTag)

    fun logMessage(message: String, logLevel: LogLevel)

    fun logEvent(context: Context?, namedSet: NamedSet)
}
