/*
 * Keeps BatchFetcher.fetch state between resumptions. On resume it stores the result, sets the
 * sign bit of stateFlags and calls fetch again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class BatchFetchContinuation(
  val owner: BatchFetcher,
  completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
  var items: List<Any>? = null

  var cursor: LayoutSpec? = null

  var index: Int = 0

  var count: Int = 0

  var result: Any? = null

  var stateFlags: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    stateFlags = stateFlags or Int.MIN_VALUE
    return owner.fetch(this)
  }
}
