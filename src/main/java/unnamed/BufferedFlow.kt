package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Channel flow whose producer runs [block]; fusing it builds a new flow through [create] with the
 * merged context, capacity and overflow policy.
 */
open class BufferedFlow<T>(
    private val block: suspend (ProducerScope<T>) -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : AbstractChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
    }

    open fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow<T> = BufferedFlow(block, context, capacity, onBufferOverflow)

    override fun fuseImpl(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): AbstractChannelFlow<T> =
        create(context, capacity, onBufferOverflow) as AbstractChannelFlow<T>
}
