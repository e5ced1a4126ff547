package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionInvokeLambda(
    private val owner: ActionOwner,
    private val action: SelectionEvents.SelectEvent
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each call dispatches a new ClearEvent wrapping the same select action.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is dispatched while the owner has no event sink
        owner.eventSink?.dispatchGesture(SelectionEvents.ClearEvent(action))
    }
}
