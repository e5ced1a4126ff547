/*
 * Supplies an error handler for a country-list flow that rethrows whatever throwable it receives,
 * so the failure passes on unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.common.Country
import kotlin.coroutines.Continuation

class ErrorRethrowLambda(arity: Int, val completion: Continuation<Unit>?) :
    suspend (FlowCollector<List<Country>>, Throwable) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<List<Country>>,
        throwable: Throwable,
    ) {
        throw throwable
    }
}
