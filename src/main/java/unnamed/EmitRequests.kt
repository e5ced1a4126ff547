package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Suspend blocks that put one request on a shared flow.
 */
object EmitRequests {

    /**
     * Emits a single Unit on flow each time it runs.
     */
    class EmitSingletonLambda(
        private val flow: MutableSharedFlow<Unit>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            flow.emit(Unit)
        }
    }
}
