/*
 * Signals the start of conversation collection, then stores a reduced sync state.
 */
package unnamed

internal class StateCollectorLoop(
    val holder: ConversationsListViewModel
) {
    suspend fun collectState() {
        holder.eventFlow.send(UiEvent.Start)

        // Retry until the reduced state is stored atomically.
        holder.uiState.run {
            do {
                val localValue = value
                // The reducer runs again on the freshly read value each retry, so concurrent
                // updates aren't overwritten.
                val newState = holder.stateReducer
                    .syncConversations(localValue, false, payload = 0)
            } while (compareAndSet(localValue, newState).not())
        }
    }
}
