package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import androidx.lifecycle.Lifecycle

private class LifecycleObserverLambda(
    private val owner: LifecycleJobCanceller
) {
    suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = owner.lifecycle
        when {
            // A state below INITIALIZED cancels the calling scope instead of adding the observer.
            lifecycle.currentState >= Lifecycle.State.INITIALIZED -> {
                lifecycle.addObserver(owner)
            }

            else -> {
                scope.coroutineContext.cancel(null)
            }
        }
    }
}
