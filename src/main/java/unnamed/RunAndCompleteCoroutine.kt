package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

// Completes the future with the block's result, its failure or a cancellation.
internal suspend fun RunAndCompleteCoroutine(
    coroutineScope: CoroutineScope,
    block: suspend CoroutineScope.() -> Any,
    deferred: CallbackToFutureAdapter.Completer<Any>,
) {
    try {
        val result = coroutineScope.block()
        deferred.set(result)
    } catch (e: CancellationException) {
        // This catch must come before Throwable, or a cancelled block would complete the future
        // exceptionally instead of cancelled.
        deferred.setCancelled()
    } catch (e: Throwable) {
        deferred.setException(e)
    }
}
