package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Emits an open-file event for the attachment when it belongs to the current conversation.
 */
class PickAndUploadCoroutine(private val item: ChatEvent2, private val chatViewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val conversationId = (item as ChatEvent2.OpenFileAttachment).conversationId
        // Events for any other conversation are dropped without emitting anything.
        if (conversationId != chatViewModel.currentConversationId()) return
        val file = (item as ChatEvent2.OpenFileAttachment).file
        // The file's URI is resolved before the open event is emitted.
        chatViewModel.collection.emit(FileEvent.OpenFileEvent(file, UriResolver.resolve(Uri.fromFile(file))))
    }
}
