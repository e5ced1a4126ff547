/*
 * Gives the held ScopeHolder a fresh scope, then runs the pending work on dispatchContext with
 * elements taken from the caller's context. The finally removes the observer whether this returns,
 * fails or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

suspend fun runLaunchScope(storeRef: Ref.ObjectRef<ScopeHolder>, store: LifecycleRunner, lifecycleOwner: LifecycleOwner3, lifecycleObserver: TrainingCallback0) {
    val holder = storeRef.element
    if (holder != null) {
        holder.scope = CoroutineScope(store.scopeContext)
    }
    try {
        val element = ContextElements.from(coroutineContext)
        withContext(store.dispatchContext) {
            store.runWith(element) { store.runPending() }
        }
    } finally {
        lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver)
    }
}
