/*
 * Wraps an upstream flow so that collection can be stopped early. Every value goes through an
 * AbortFlowCollector tied to scope. If that collector throws an abort, collection ends quietly; an
 * abort owned by any other collector is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class AbortingFlow2(val upstream: Flow<Any?>, val scope: FlowScope) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val upstream = this.upstream
        val ownedCollector = AbortFlowCollector(scope, collector)

        try {
            upstream.collect(ownedCollector)
        } catch (e: AbortFlowException) {
            // Only swallow aborts raised by our own collector
            if (e.owner !== ownedCollector) {
                throw e
            }

            val context = coroutineContext
            // The abort itself is swallowed, but a cancelled coroutine still throws here, so
            // cancellation is not mistaken for a normal end of collection.
            context.ensureActive()
        }

    }
}
