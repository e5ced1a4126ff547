package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.Lifecycle

// Returns at once when the lifecycle is at least STARTED; otherwise suspends until
// the registered observer resumes it, and removes that observer afterwards
suspend fun Lifecycle.repeatOnLifecycle() {
    if (currentState >= Lifecycle.State.STARTED) {
        return
    }
    var observer: ResumeOnStartObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            ResumeOnStartObserver(cont).also {
                // The observer is kept here so the finally block can remove it.
                observer = it
                addObserver(it)
            }
        }
    } finally {
        // Removing in finally also covers cancellation while suspended, so the observer never
        // stays registered.
        observer?.let { removeObserver(it) }
    }
}
