/*
 * Wraps a store mutation so that the store's inProgress flag is true while MutexBlockLambda runs
 * and false once it ends.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

class LoadingStateLambda(
    val store: ReactiveStore,
    val handler: ItemHandler,
    val block: suspend (FlowCollector<Any?>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        store.inProgress.value = true

        try {
            // The block runs under the store's mutex inside a child scope
            val mutex = store.mutex
            val mutationScope = store.mutationScope
            withChildScope(MutexBlockLambda(handler, mutex, block, mutationScope))
        } finally {
            // This runs in finally, so the flag is reset even when the block throws or is
            // cancelled.
            store.inProgress.value = false
        }
    }

}
