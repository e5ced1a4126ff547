/*
 * Suspend error handler that sends each flow error, together with the owner's sortState, to
 * ErrorLogger.reportError.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorHandlerLambda6(
    private val owner: SortStateHolder,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        error: Throwable,
    ) {
        ErrorLogger.reportError(
            error,
            owner.sortState,
            null,
        )
    }
}
