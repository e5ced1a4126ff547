/*
 * Continuation that stores each resumed result and sets the sign bit of label (1 becomes
 * 0x80000001). It then passes itself to controller.proceed and returns whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ControllerContinuation(
    val controller: RetryingCall<Any?>,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
  var result: Any? = null
  var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return controller.proceed(this)
  }
}
