package unnamed

import com.jalrilia.common.Country
import kotlin.coroutines.Continuation

/**
 * Used as the catch handler; it rethrows, so upstream errors still reach whoever collects the
 * flow.
 */
class ErrorRethrowLambda(arity: Int, val completion: Continuation<Unit>?) :
    suspend (FlowCollector3<List<Country>>, Throwable) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector3<List<Country>>,
        throwable: Throwable,
    ) {
        throw throwable
    }
}
