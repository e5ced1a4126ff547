package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

/**
 * Runs doWork once; concurrent callers wait on the mutex.
 */
abstract class CoroutineRunner {

    private val mutex = Mutex()

    private var result = CompletableDeferred<Unit>()

    protected abstract suspend fun doWork()

    suspend fun runSuspending() {
        // Skips locking once the work has finished.
        if (result.isCompleted) return

        mutex.lock()
        try {
            // Checked again under the lock so the work runs only once.
            if (result.isCompleted) return
            // If this throws, result stays incomplete and a later call tries again.
            doWork()
            result.complete(Unit)
        } finally {
            mutex.unlock()
        }
    }
}
