/*
 * Continuation for ConversationService2.i: the four text fields, pending, intermediate and label
 * hold state across suspensions, and on resume it stores the result, sets the label's sign bit and
 * calls owner.i(null, null, this).
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConversationServiceContinuation(
  private val owner: ConversationService2,
  completion: ContinuationImpl,
) : ContinuationImpl(completion) {
  var pending: Any? = null
  var intermediate: Any? = null
  var result: Any? = null
  var firstText: String? = null
  var secondText: String? = null
  var thirdText: String? = null
  var fourthText: String? = null
  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return owner.i(null, null, this)
  }
}
