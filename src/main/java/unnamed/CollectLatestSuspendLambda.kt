package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Builds a block that replaces the run held in [current] with a new one, waits for the
 * previous run to stop, then runs [block] on the value made by [factory].
 */
fun <T> collectLatestSuspendLambda(
    factory: (CoroutineScope) -> T,
    current: AtomicReference<ValueHolder3<T>?>,
    block: suspend (T) -> Any?,
): suspend (CoroutineScope) -> Any? = { scope ->
    val mine = ValueHolder3(scope.coroutineContext.job, factory(scope))
    val previous = current.getAndSet(mine)
    if (previous != null) {
        // Waiting for the cancelled run to stop keeps two blocks from ever running at once.
        previous.source.cancelAndJoin()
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
