package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * State of a RetryLoop: the commands waiting, how many are still to run, and the action that runs
 * each one in scope.
 */
class LoopState<T : Any>(
    val scope: CoroutineScope,
    val action: suspend (T) -> Unit,
) {
    val remaining = Remaining()
    val commands = Channel<T>(Channel.UNLIMITED)

    class Remaining {
        val count = AtomicInteger(0)
    }
}
