package unnamed

/** Records a message in the crash reports of the app's tracker, as part of the log. */
object EventLogger3 {
    @JvmStatic
    fun log(tracker: AnalyticsTracker2, message: String) = tracker.logMessage(message, LogLevel.INFO)
}
