/*
 * Collects a flow into a ProduceStateScope and writes each emitted value to scope.value. It runs
 * either in the caller's coroutine context or, when an extra context is given, inside withContext
 * on that context. invokeSuspend suspends until the flow completes or the calling coroutine is
 * cancelled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ScopedCollector(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    private val scope: ProduceStateScope<Any?>
) {
    suspend fun invokeSuspend() {
        // Without an extra context the flow is collected in the current one.
        if (context == EmptyCoroutineContext) {
            flow.collect(DirectValueCollector(scope))
        } else {
            // withContext returns only after the nested collect ends, so the caller stays
            // suspended for the whole collection.
            withContext(context) {
                ContextualCollectJob(
                    flow,
                    scope
                ).invokeSuspend()
            }
        }
    }

    class DirectValueCollector<T>(
        private val scope: ProduceStateScope<T>
    ) : FlowCollector<T> {
        /**
         * Each emission overwrites the previous value, so the state exposes only the latest one.
         */
        override suspend fun emit(value: T) {
            scope.value = value
        }
    }

    class ContextualCollectJob(
        private val flow: Flow<Any?>,
        private val scope: ProduceStateScope<Any?>
    ) {
        suspend fun invokeSuspend() {
            flow.collect(ContextValueCollector(scope))
        }

        class ContextValueCollector<T>(
            private val scope: ProduceStateScope<T>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                scope.value = value
            }
        }
    }
}
