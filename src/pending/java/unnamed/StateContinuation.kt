/*
 * Holds the resume state for the suspending FormFieldStore.fetchActiveItem. On resume it stores
 * the result, sets the sign bit of stateLabel, and calls fetchActiveItem again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(
    private val owner: FormFieldStore,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var sourceState: FetchResult.LoadResult? = null
    var result: Any? = null
    var stateLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateLabel = stateLabel or Int.MIN_VALUE
        return owner.fetchActiveItem(this)
    }
}
