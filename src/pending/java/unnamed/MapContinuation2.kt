/*
 * Continuation that resumes matchesTicketFields on its owner, holding a label, the last result and
 * a map field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MapContinuation2(val owner: TicketDataBuilder, cont:
    Continuation<Any?>?) : ContinuationImpl(cont) {
  var label: Int = 0
  var result: Any? = null
  var stateMap: Map<*, *>? = null
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the sign bit of label while keeping its lower bits.
    this.label = this.label or Int.MIN_VALUE
    return this.owner.matchesTicketFields(null, this)
  }
}
