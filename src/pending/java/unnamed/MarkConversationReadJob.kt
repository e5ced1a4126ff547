/*
 * Marks a conversation as read. It loads the conversation id and launches connect and disconnect
 * blocks in the conversation state's scope. It then moves the screen key to the end of the shared
 * read set and sends a read event followed by a reset.
 */
package unnamed

import kotlinx.coroutines.launch

class MarkConversationReadJob(conversationRepository: ChatViewModel, sessionRepository: MediaPickerController) {
    private var conversationRepository: ChatViewModel
    private var sessionRepository: MediaPickerController

    init {
        this.conversationRepository = conversationRepository
        this.sessionRepository = sessionRepository
    }

    suspend operator fun invoke() {
        val conversationId = conversationRepository.loadConversationId()

        val conversationState = conversationRepository.conversationState
        val scope = conversationState.scope
        // launch returns at once and neither block is awaited, so the events below may be sent
        // before either block has finished.
        scope.launch(block = ConnectConversationBlock(conversationState, conversationId, null))
        scope.launch(block = DisconnectConversationBlock(conversationState, conversationId, null))

        // Move the conversation screen to the end of the read set
        val screen = ScreenKey.ConversationScreen(conversationId)
        val readScreens = ClientState.readScreens
        readScreens.remove(screen)
        readScreens.add(screen)

        conversationRepository.sendEvent(
            EventMessages.ConversationRead(ConversationEventType.CONVERSATION_READ, conversationId)
        )
        conversationRepository.sendEvent(EventMessages.Reset)
    }

}
