@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import zendesk.conversationkit.android.internal.exception.ConversationNotFoundException
import zendesk.conversationkit.android.internal.exception.MessageAlreadyInConversationException

class GCallContinuation(
    val outer: FlowSaver,
    completion: ContinuationImpl,
): ContinuationImpl(completion) {
    // Local variables kept across suspension
    var conversationId: String? = null
    var conversation: ActivityEntry? = null
    var messageId: String? = null
    var message: CoroutineScopeHolder? = null

    // Value the continuation was last resumed with
    var result: Result<Any?> = Result.success(null)
    // State label; the sign bit marks a resumed call
    var label: Int = 0

    @Throws(ConversationNotFoundException::class, MessageAlreadyInConversationException::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed value is stored before re-entering process so it can be read there.
        this.result = result
        // Setting the sign bit marks this call as a resumption, so process continues from the
        // saved label instead of starting over.
        label = label or Int.MIN_VALUE
        return outer.process(null, null, null, this)
    }
}
