package unnamed

class BackStartedLambda(
    private val dispatcher: Refreshable3
) : Function1<BackEventData, Unit> {
    override fun invoke(backEvent: BackEventData) {
        // The last enabled callback in the list handles the gesture.
        val lastOrNull = dispatcher.backCallbacks.lastOrNull { it.isEnabled }
        // An unfinished gesture is cancelled before the new callback takes over.
        if (dispatcher.currentCallback != null) {
            dispatcher.cancelBackEvent()
        }
        dispatcher.currentCallback = lastOrNull
        lastOrNull?.handleOnBackStarted(backEvent)
    }
}
