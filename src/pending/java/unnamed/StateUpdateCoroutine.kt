/*
 * Requests a conversation through the reducer's API, then atomically updates the UI state with
 * withLoadStatus, passing true on success and false on failure. On success, it then posts the
 * conversation id, dispatches the messaging-conversation destination and emits OpenConversation,
 * in that order.
 */
package unnamed

public class StateUpdateCoroutine(private val owner: ConversationsListViewModel) {
    public suspend operator fun invoke() {
        val uiState = owner.uiState
        val stateReducer = owner.stateReducer
        var prevState: ConversationState?
        var newState: ConversationState
        val result = stateReducer.api.requestConversation(null)
        when (result) {
            is Result2.Success -> {
                // If another writer changed the state between the read and compareAndSet, the loop
                // recomputes from the fresh value, so no update is lost.
                do {
                    prevState = uiState.value
                    newState = ConversationStateReducer.withLoadStatus(stateReducer, true, prevState, 2)
                } while (!uiState.compareAndSet(prevState, newState))
                val conversation = result.value
                owner.eventSink.post(conversation.id)
                owner.dispatchEffect(Destinations.Messaging.Conversation.value)
                owner.eventFlow.emit(ConversationsEvent.OpenConversation(conversation.id))
            }
            is Result2.Failure -> {
                do {
                    prevState = uiState.value
                    newState = ConversationStateReducer.withLoadStatus(stateReducer, false, prevState, 2)
                } while (!uiState.compareAndSet(prevState, newState))
            }
        }
    }
}
