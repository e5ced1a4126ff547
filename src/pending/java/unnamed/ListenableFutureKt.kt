/*
 * Suspends until a ListenableFuture completes. A future that is already done is read at once,
 * retrying get after an interruption and then restoring the thread's interrupt flag. An
 * ExecutionException is unwrapped to its cause. Otherwise a FutureCompletionRunnable resumes the
 * coroutine on the direct executor, and cancelling the coroutine runs WorkStoppedCanceller with
 * the worker and the future.
 */
package unnamed

import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

const val DEFAULT_INDEX = 0

private val WorkerWrapperTag = WorkTagFactory.buildTag("WorkerWrapper")

internal suspend fun <T> ListenableFuture<T>.awaitFuture(
    worker: androidx.work.d
): T {
    try {
        if (isDone) {
            // Interruptions are remembered instead of thrown, so a done future's result is still
            // returned.
            var interrupted = false
            while (true) {
                val result = try {
                    get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }
    } catch (e: ExecutionException) {
        // Rethrow cause if result is failed.
        throw e.cause!!
    }
    return suspendCancellableCoroutine { cancellableContinuation ->
        addListener(
            FutureCompletionRunnable(
                this,
                cancellableContinuation
            ), DirectExecutor.INSTANCE
        )
        cancellableContinuation.invokeOnCancellation(
            WorkStoppedCanceller(
                worker,
                this
            )
        )
    }
}
