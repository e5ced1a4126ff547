/*
 * Returns at once if the lifecycle is already STARTED or later; otherwise suspends with a
 * StartedObserver registered that holds the continuation.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.Lifecycle

suspend fun Lifecycle.awaitAtLeastStarted() {
    if (currentState >= Lifecycle.State.STARTED) {
        return
    }

    var observer: StartedObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val o = StartedObserver(cont)
            observer = o
            addObserver(o)
        }
    } finally {
        // Runs after both resumption and cancellation, detaching whatever observer was registered.
        observer?.let { removeObserver(it) }
    }
}
