/*
 * Keeps the state of a suspended call to owner.runFloatSuspend. On resume, invokeSuspend stores
 * the result, sets the top bit of label and re-enters runFloatSuspend with this object as its
 * continuation, passing null, zero and false for the other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FloatSuspendState(
  @JvmField val owner: FloatSuspendOwner,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  @JvmField var savedOwner: FloatSuspendOwner? = null
  
  @JvmField var floatRef: Ref.FloatRef? = null
  @JvmField var result: Any? = null
  @JvmField var label: Int = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    label = label or Int.MIN_VALUE
    return owner.runFloatSuspend(null, null, 0, 0f, false, this)
  }
}
