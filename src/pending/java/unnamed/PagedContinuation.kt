/*
 * Holds the suspended state of the view model's containsTrainingName. When resumed, it stores the
 * result, sets the label's sign bit, and re-enters that function with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PagedContinuation(
    val viewModel: TrainingListViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var path: String? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.containsTrainingName(0, null, null, this)
    }
}
