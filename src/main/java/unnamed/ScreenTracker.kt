package unnamed

/** The screens' log of what happens to them: messages and handled errors go to the app's crash reports. */
object ScreenTracker {
    @JvmField
    val instance: ScreenTracker = this

    fun log(message: String) = EventLogger3.log(FirebaseAnalyticsTracker.instance, message)

    fun logException(throwable: Throwable) = FirebaseAnalyticsTracker.instance.logException(throwable)
}
