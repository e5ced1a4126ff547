/*
 * Continuation object for ConversationService2.updateConversations. invokeSuspend stores the
 * incoming result, marks label and calls updateConversations again with this object as its
 * continuation. The saved fields are not touched here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class CoroutineStateMachine(val owner: ConversationService2, completion: ContinuationImpl?) : ContinuationImpl(completion) {
  var result: Any? = null
  var label = 0
  var savedSource: ConversationService2? = null
  var savedFirst: Conversation? = null
  var savedSecond: Conversation? = null

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // OR with Integer.MIN_VALUE sets the top bit and keeps the lower bits of label, so 1 becomes
    // -2147483647.
    label = label or Integer.MIN_VALUE
    return owner.updateConversations(null, this)
  }
}
