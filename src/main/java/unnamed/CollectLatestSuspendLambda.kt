package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a block that replaces the run held in [current] with a new one, waits for the
 * previous run to stop, then runs [block] on the value made by [factory].
 */
fun <T> collectLatestSuspendLambda(
    factory: (CoroutineScope) -> T,
    current: AtomicReference<ValueHolder3<T>?>,
    block: suspend (T) -> Any?,
): suspend (CoroutineScope) -> Any? = { scope ->
    val mine = ValueHolder3(JobUtils.jobOf(scope.coroutineContext), factory(scope))
    val previous = current.getAndSet(mine)
    if (previous != null) {
        // Waiting for the cancelled run to stop keeps two blocks from ever running at once.
        JobUtils.cancelAndWait(previous.source)
    }

    try {
        // The finally still clears the slot if block throws or is cancelled.
        block(mine.value)
    } finally {
        // Clear the slot unless another run has already replaced this one.
        while (!current.compareAndSet(mine, null) && current.get() === mine) {
        }
    }
}
