package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

@Suppress("FunctionName")
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class SuspendCallLambda3(
    val target: SendChannel<Any?>,
    val argument: Any?,
) {
    /**
     * Any Throwable from send is returned as a wrapped failure instead of being thrown.
     */
    suspend operator fun invoke(scope: CoroutineScope): ChannelResult<Unit> = try {
        target.send(argument)
        ChannelResult.success(Unit)
    } catch (e: Throwable) {
        ChannelResult.closed(e)
    }
}
