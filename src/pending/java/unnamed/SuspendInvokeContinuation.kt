/*
 * Saves the state of a suspended SuspendOwner.process call (a ViewScope, a value, a ValueProvider,
 * four Ref holders, the last result and a label) and resumes by calling process again with itself
 * as the last argument.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class SuspendInvokeContinuation(
  val self: SuspendOwner,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  @Suppress("PropertyName")
  @JvmField
  var `L$0`: ViewScope? = null

  @Suppress("PropertyName")
  @JvmField
  var `L$1`: Any? = null

  @Suppress("PropertyName")
  @JvmField
  var `L$2`: ValueProvider? = null

  @Suppress("PropertyName")
  @JvmField
  var `L$3`: Ref.ObjectRef<*>? = null

  @Suppress("PropertyName")
  @JvmField
  var `L$4`: Ref.ObjectRef<*>? = null

  @Suppress("PropertyName")
  @JvmField
  var `L$5`: Ref.ObjectRef<*>? = null

  @Suppress("PropertyName")
  @JvmField
  var `L$6`: Ref.ObjectRef<*>? = null

  @JvmField
  var result: Any? = null

  @JvmField
  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    // The other four arguments are null here, so values needed after resuming live in the L$
    // fields.
    return SuspendOwner.process(self, null, null, null, null, this)
  }
}
