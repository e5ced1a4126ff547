/*
 * Runs a produceState producer in a scope that forwards state reads and writes to the given
 * MutableState and carries the effect coroutine's context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The effect block of produceState: runs producer with state as its ProduceStateScope, in the
 * effect's coroutine.
 */
class ObserverEffect(
    private val producer: suspend ProduceStateScope<Any?>.() -> Unit,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ends when producer returns or when the effect's coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        StateProducerScope(state, scope.coroutineContext).producer()
    }

    private class StateProducerScope<T>(
        state: MutableState<T>,
        override val coroutineContext: CoroutineContext,
    ) : ProduceStateScope<T>, MutableState<T> by state {
        /**
         * Suspends until the coroutine is cancelled, because the empty block never resumes;
         * onDispose then runs in finally and the cancellation still propagates, which is why the
         * return type is Nothing.
         */
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
            try {
                suspendCancellableCoroutine<Nothing> { }
            } finally {
                onDispose()
            }
        }
    }
}
