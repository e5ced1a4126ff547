/*
 * Returns the result of a Guava ListenableFuture from a coroutine. A future that is already done
 * is read at once, and any other future is awaited by suspending. The class also supplies a value
 * from FeatureFlags4.supplier.
 */
package unnamed

import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.Uninterruptibles

class FutureAwaiter : ValueSupplier9 {
    companion object {
        @JvmStatic
        suspend fun await(future: ListenableFuture<*>): Any? {
            try {
                if (future.isDone) {
                    // A done future is read without suspending, and interrupts cannot break this
                    // read.
                    return Uninterruptibles.getUninterruptibly(future)
                }
            } catch (e: ExecutionException) {
                // The ExecutionException wrapper is removed, so the caller gets the failure the
                // future itself threw.
                throw e.cause!!
            }
            // The listener runs on the thread that completes the future (direct executor), and a
            // cancelled coroutine hands the future to CancelFutureHandler.
            return suspendCancellableCoroutine { continuation ->
                FutureResumer(future, continuation).also { resumer ->
                    future.addListener(resumer, MoreExecutors.directExecutor())
                }
                continuation.invokeOnCancellation(
                    CancelFutureHandler(future)
                )
            }
        }
    }

    override fun get(): Any? {
        val flags = ExperimentFlags.flags
        return FeatureFlags4.supplier.get().value()
    }
}
