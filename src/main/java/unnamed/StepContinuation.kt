/*
 * Saves the state of a suspended StepOwner.runStep call (two references, an Int, the last result
 * and a label) and resumes it by calling runStep again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StepContinuation<R>(
  private val self: StepOwner,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  @Suppress("PropertyName")
  @JvmField
  var `L$0`: Any? = null

  @Suppress("PropertyName")
  @JvmField
  var `L$1`: Throwable? = null

  @Suppress("PropertyName")
  @JvmField
  var `I$0`: Int = 0

  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Sets the sign bit but keeps the low bits, so label 2 becomes Int.MIN_VALUE + 2.
    label = label or Int.MIN_VALUE
    return self.runStep(null, null, this)
  }
}
