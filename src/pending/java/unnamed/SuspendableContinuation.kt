@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds one suspended call's state across resumptions; label marks the resume point.
 */
class SuspendableContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
  @JvmField
  var label: Int = 0
  @JvmField
  var result: Any? = null
  @JvmField
  var pageRequest: PageRequest? = null
  @JvmField
  var sessionState: ActionSource2? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // The result is stored first so the re-entered function can read it.
    this.result = result
    // Flags the continuation as resumed before re-entering the suspend function.
    this.label = this.label or Int.MIN_VALUE
    return PlayCoroutines.execute(null, null, this)
  }
}
