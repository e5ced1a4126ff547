/*
 * Starts a back gesture on the last enabled callback, cancelling any gesture already in progress
 * first, and records that callback as the dispatcher's current one.
 */
package unnamed

import androidx.activity.BackEventCompat

class BackStartedLambda(
    private val dispatcher: Refreshable3
) : Function1<BackEventCompat, Unit> {
    override fun invoke(backEvent: BackEventCompat) {
        val lastOrNull = dispatcher.backCallbacks.lastOrNull { it.isEnabled }
        if (dispatcher.currentCallback != null) {
            dispatcher.cancelBackEvent()
        }
        // Stored even when null, so if no callback is enabled, no gesture is current afterwards.
        dispatcher.currentCallback = lastOrNull
        lastOrNull?.handleOnBackStarted(backEvent)
    }
}
