/*
 * Holds a kind number and a target, and picks one action when invoked. Kind 0 calls the messaging
 * activity's view model, and kind 1 sets a boolean state to false; both return Unit. Any other
 * kind returns a new tracking coroutine stub.
 */
package unnamed

import com.dalnoren.TrackingServiceGrpcKt
import zendesk.messaging.android.internal.messagingscreen.MessagingActivity
import zendesk.messaging.android.internal.messagingscreen.e

class DispatchFunction13(private val kind: Int, private val target: Any) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = target as MessagingActivity
            val plugin = activity.messagingScreenViewModel
            (plugin).J(e.c)
            Unit
        }
        1 -> {
            val state = target as MutableState<Boolean>
            state.value = false
            Unit
        }
        else -> {
            // Every kind other than 0 and 1 reaches this branch, so the cast throws if the target
            // is not a RemoteTrackerApi.
            target as RemoteTrackerApi
            val stub = target.serviceHolder
            val channel = stub.channel
            TrackingServiceGrpcKt.TrackingServiceCoroutineStub(channel)
        }
    }
}
