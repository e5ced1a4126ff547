package unnamed

class ActionInvokeLambda(
    private val owner: ActionOwner,
    private val action: SelectionEvents.SelectEvent
) : suspend (LaunchScope) -> Unit {

    /**
     * Each call dispatches a new ClearEvent wrapping the same select action.
     */
    override suspend fun invoke(scope: LaunchScope) {
        // Nothing is dispatched while the owner has no event sink
        owner.eventSink?.dispatchGesture(SelectionEvents.ClearEvent(action))
    }
}
