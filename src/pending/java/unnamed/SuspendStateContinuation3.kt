/*
 * Acts as a resumable continuation for a FileStore: on resume it keeps the result, marks label,
 * and calls owner.resume again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStateContinuation3(
  private val owner: FileStore<Any?>,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  private var first: FileStore<*>? = null

  private var second: Any? = null

  private var third: Any? = null
  private var source: FileWriteOperation? = null

  private var result: Any? = null

  private var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Setting only the top bit of label keeps its lower bits unchanged.
    label = label or Integer.MIN_VALUE
    return owner.resume(null, this)
  }
}
