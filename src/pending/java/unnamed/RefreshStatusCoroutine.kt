/*
 * Handles a Submit action: if no message in the fetched conversation is from the current user, it
 * sends a screen event chosen by the submit kind. It then posts the entry, resets the conversation
 * in the store and flags the screen state as refreshing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RefreshStatusCoroutine(
    private val chatViewModel: ChatViewModel,
    private val conversationId: String,
    private val mapAction: MapAction,
    private val activityEntry: ActivityEntry
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val formFieldStore = chatViewModel.formFieldStore
        val conversation = chatViewModel.fetchConversation(conversationId)
        val isMine = conversation.messages?.any { it.isFrom(conversation.myself) } == true
        if (!isMine) {
            // Ordinal 0 gives Primary and 1 gives Secondary; any other ordinal calls
            // AbortHandler.fail and returns, skipping every later step.
            val event = when ((mapAction as MapAction.Submit).kind.ordinal) {
                0 -> ScreenEffect.Event.Primary.instance
                1 -> ScreenEffect.Event.Secondary.instance
                else -> {
                    AbortHandler.fail()
                    return
                }
            }
            chatViewModel.messagingSender.send(event)
        }
        formFieldStore.api.post(activityEntry, conversationId)
        val store = formFieldStore.store
        withContext(store.dispatcher, StoreActionBlock(store, conversationId, ResetAction()))
        val screenState = chatViewModel.screenState
        // Retries compare-and-set so that a concurrent state update is never overwritten by a
        // stale copy.
        while (true) {
            val value = screenState.value
            if (screenState.compareAndSet(value, (value as ConversationScreenState).copy(refreshing = true))) break
        }
    }
}
