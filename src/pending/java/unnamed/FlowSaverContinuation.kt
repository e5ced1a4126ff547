/*
 * Continuation for FlowSaver.r: the id, conversation, request and label fields hold state across
 * suspensions, and each resume stores the result, sets the label's sign bit and calls
 * owner.r(null, null, this).
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import zendesk.conversationkit.android.internal.exception.ConversationNotFoundException

class FlowSaverContinuation(private val owner: FlowSaver, completion: ContinuationImpl) : ContinuationImpl(completion)
{
  var conversationId: String? = null
  var conversation: ActivityEntry? = null
  var request: CoroutineScopeHolder? = null
  var result: Any? = null
  var label: Int = 0
  
  @Throws(ConversationNotFoundException::class)
  override fun invokeSuspend(result: Result<Any?>): Any?
  {
    this.result = result
    label = label or Int.MIN_VALUE
    return owner.r(null, null, this)
  }
}
