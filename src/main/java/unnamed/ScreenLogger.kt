package unnamed

/** The older screens' record of the screen shown, by its name: a line of the app's log and of the crash reports. */
object ScreenLogger {
    @JvmStatic
    fun logScreen(screenName: String) = FirebaseAnalyticsTracker.instance.logMessage(screenName, LogLevel.INFO)
}
