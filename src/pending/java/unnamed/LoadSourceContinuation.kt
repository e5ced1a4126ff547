/*
 * Acts as a resumable continuation: when resumed, it stores the result, marks stateBits, and
 * re-enters owner.addMessage with null arguments and itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadSourceContinuation(
  private val owner: ConversationStorage,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  private var conversationId: String? = null

  private var activityEntry: ActivityEntry? = null

  var coroutineScopeHolder: CoroutineScopeHolder? = null

  private var result: Any? = null

  private var stateBits: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // ORing in Integer.MIN_VALUE sets only the top bit, so the lower bits of stateBits stay
    // unchanged.
    stateBits = stateBits or Integer.MIN_VALUE
    return owner.addMessage(null, null, this)
  }
}
