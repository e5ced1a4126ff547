/*
 * Adds the owner as an observer of its own lifecycle whenever the state is at least INITIALIZED.
 * Otherwise the lifecycle is DESTROYED, and the calling scope's context is cancelled instead of
 * registering.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import androidx.lifecycle.Lifecycle

class LifecycleObserverLambda(
    private val owner: LifecycleJobCanceller
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = owner.lifecycle
        when {
            lifecycle.currentState >= Lifecycle.State.INITIALIZED -> {
                lifecycle.addObserver(owner)
            }

            else -> {
                scope.coroutineContext.cancel(null)
            }
        }
    }
}
