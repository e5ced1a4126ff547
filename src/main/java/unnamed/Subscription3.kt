package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Back callback that hands each back gesture to a PredictiveBackHandler, which runs handler in
 * scope with the gesture's progress events.
 */
class Subscription3(enabled: Boolean) : OnBackPressedCallback(enabled) {
    @JvmField
    var scope: CoroutineScope? = null

    @JvmField
    var handler: Function2<*, *, *>? = null

    @JvmField
    var current: PredictiveBackHandler? = null

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        super.handleOnBackStarted(backEvent)
        current?.cancel()
        current = if (isEnabled) PredictiveBackHandler(scope, true, handler, this) else null
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        super.handleOnBackProgressed(backEvent)
        current?.backEvents?.trySend(backEvent)
    }

    override fun handleOnBackPressed() {
        // A back press after a gesture that was not predictive starts over with a fresh handler.
        if (current?.enable == false) {
            current?.cancel()
            current = null
        }
        if (current == null) {
            current = PredictiveBackHandler(scope, false, handler, this)
        }
        current?.backEvents?.close()
        current?.enable = false
    }

    override fun handleOnBackCancelled() {
        super.handleOnBackCancelled()
        current?.cancel()
        current?.enable = false
    }
}
