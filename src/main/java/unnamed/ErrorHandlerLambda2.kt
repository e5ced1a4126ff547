/*
 * Suspending flow error handler that takes the collector and throwable and emits nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private suspend fun errorHandlerLambda2(
    emitter: FlowCollector<Any?>,
    throwable: Throwable
) {
}
