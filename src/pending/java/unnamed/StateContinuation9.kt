/*
 * Continuation that stores the resumed result and calls execute on its owning flow step again,
 * passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation9(
  val owner: ComposeContentHost.FlowStep,
  cont: Continuation<Any?>?
) : ContinuationImpl(cont) {
  var label: Int = 0
  var result: Any? = null
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Only the sign bit changes; the lower label bits stay.
    this.label = this.label or Int.MIN_VALUE
    return owner.execute(this)
  }
}
