/*
 * Continuation that, when resumed, keeps the result, sets the sign bit of its label and calls the
 * repository's loadAscending again with itself.
 */
package unnamed

import com.dalnoren.sdk.domain.model.OctopusItem
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ItemLoadContinuation(
    private val repository: ItemListViewModel<OctopusItem>,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var loader: ItemListViewModel<OctopusItem>? = null
    var result: Any? = null
    var stateLabel = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateLabel = stateLabel or Int.MIN_VALUE
        return repository.loadAscending(null, this)
    }
}
