/*
 * Generic continuation that, when resumed, keeps the unwrapped result value, sets label's highest
 * bit and re-enters StateFlowHelper.resume with two nulls and itself. The suppressions let it
 * extend the library-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation5<I>(completion: Continuation<Any?>?)
    : ContinuationImpl(completion) {
      var result: Any? = null
      var label: Int = 0
  public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result.value
      label = label or Int.MIN_VALUE
      return StateFlowHelper.resume(null, null, this)
    }
}
