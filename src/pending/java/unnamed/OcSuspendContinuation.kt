/*
 * Keeps the suspended state of FormFieldStore.fetchForm. On resume it stores the result, sets the
 * sign bit of resultFlags, and calls fetchForm again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OcSuspendContinuation(
  val owner: FormFieldStore,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  var result: Any? = null
  var resultFlags: Int = 0
  var pendingResult: Result2.Success? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.resultFlags = this.resultFlags or Int.MIN_VALUE
    return this.owner.fetchForm(this)
  }
}
