/*
 * Records a result and sets the sign bit of its label before calling addMessage on the repository,
 * and holds slots for two arguments and the last result.
 */
package unnamed

import zendesk.conversationkit.android.internal.exception.ConversationNotFoundException
import zendesk.conversationkit.android.internal.exception.MessageAlreadyInConversationException

class ConversationContinuation2(private val repository: ConversationService2) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var lastResult: Any? = null
    var label: Int = 0

    @Throws(ConversationNotFoundException::class, MessageAlreadyInConversationException::class)
    suspend fun invokeSuspend(result: Any?): Any? {
        this.lastResult = result
        // Flags the call as a resumption
        label = label or Int.MIN_VALUE
        // The repository's return value is passed back unchanged as this call's result.
        return repository.addMessage(null, null)
    }
}
