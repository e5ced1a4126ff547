/*
 * Runs one of seven actions on target, picked by caseIndex. Each branch casts target to its own
 * type, so a mismatched pair throws ClassCastException.
 */
package unnamed
import androidx.compose.runtime.MutableState

class ActionDispatcher2(
    private val target: Any,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                (target as ConversationsListScreen).conversationsListScreenViewModel
                    .dispatchAction(ConversationsListScreenAction.Triggered)
                kotlin.Unit
            }
            1 -> {
                val session = target as ConnectionEvent.UiSession
                // The cast requires session.result to be a Failure, and its cause becomes the
                // event's payload.
                ChatEvent2.UserAccessRevoked(
                    session.result.let { (it as Result2.Failure).cause }
                )
            }
            2 -> {
                (target as upe).value = false
                kotlin.Unit
            }
            3 -> {
                val marker = target as MarkerState2
                // Progress 5 with scale 10 gives 0.5 and yields 0.3, while progress 10 with scale
                // 10 gives 1.0 and yields 1.0.
                if (marker.getProgress() / marker.getScale() >= 1.0f) 1.0f else 0.3f
            }
            4 -> {
                (target as zy6).b()
                kotlin.Unit
            }
            5 -> {
                val viewModel = target as ScreenState2
                (viewModel.flagState as MutableState<*>).value as Boolean
                kotlin.Unit
            }
            else -> {
                // Every caseIndex outside 0 to 5 lands here. The result is true when the status
                // differs from the model's, when distance is not Long.MIN_VALUE, or when the
                // finished flag is set.
                val rideState = target as RideState
                val currentStatus = rideState.statusState.getValue()
                val targetStatus = rideState.rideModel.getStatus()
                val statusChanged = currentStatus != targetStatus
                statusChanged || rideState.distance.currentValue() != Long.MIN_VALUE ||
                    rideState.finishedState.getValue() as Boolean
            }
        }
    }
}
