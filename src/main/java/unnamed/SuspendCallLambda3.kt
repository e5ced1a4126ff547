package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

@Suppress("FunctionName")
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class SuspendCallLambda3(
    val target: SendChannel<Any?>,
    val argument: Any?,
) {
    /**
     * Any Throwable from send is returned as a wrapped failure instead of being thrown,
     * unless the calling coroutine itself has been cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope): ChannelResult<Unit> = try {
        target.send(argument)
        ChannelResult.success(Unit)
    } catch (e: Throwable) {
        currentCoroutineContext().ensureActive()
        ChannelResult.closed(e)
    }
}
