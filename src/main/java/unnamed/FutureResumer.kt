/*
 * Runnable that moves a finished ListenableFuture's outcome into a coroutine continuation:
 * cancellation cancels the continuation, a value resumes it, and a failure resumes it with the
 * underlying cause.
 */
package unnamed

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

internal class FutureResumer<T>(
    private val future: ListenableFuture<T>,
    private val continuation: CancellableContinuation<T>
) : Runnable {
    override fun run() {
        // This check must come first, because Futures.getDone throws CancellationException for a
        // cancelled future.
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            // getDone requires a completed future, so run is only valid after completion.
            @Suppress("UNCHECKED_CAST")
            continuation.resume(Futures.getDone(future as Future<Any?>) as T)
        } catch (e: ExecutionException) {
            val cause = e.cause!!
            continuation.resumeWithException(cause)
        }
    }
}
