/*
 * Applies a postback status to the chat conversation: it reads the current state, has the message
 * repository compute the updated statuses and message log, then writes them back with the error
 * text and next refresh id; a null query keeps the error text already shown.
 */
package unnamed

import kotlinx.coroutines.flow.update

class RefreshStateCoroutine(
    private val viewModel: ChatViewModel,
    private val key: String,
    private val filter: PostbackStatus,
    private val query: String?
) {

    suspend fun run() {
        val currentState = viewModel.conversationState.upstream.value
        
        val result = viewModel.messageRepository.applyPostbackStatus(currentState.mapOfDisplayedPostbackStatuses, key, filter, currentState.messageLog)
        
        viewModel.mutableConversation.update { s ->
            s.copy(
                mapOfDisplayedPostbackStatuses = result.displayedStatuses,
                messageLog = result.messageLog,
                postbackErrorText = query ?: viewModel.conversationState.upstream.value.postbackErrorText,
                nextRefreshCallId = result.refreshNeeded
            )
        }
    }
}
