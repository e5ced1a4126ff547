/*
 * Merges several flows into one by collecting every source concurrently. ChannelFlow's produceImpl
 * starts a producer that calls collectTo, which launches one child coroutine per source, all
 * sending through one SendingCollector into the same channel. Values interleave in arrival order,
 * with buffering set by capacity and overflow policy.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
class MergedFlow<T>(
    val sources: Iterable<Flow<T>>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Returns right after launching; the producer scope keeps its channel open until every child
     * finishes, and a failure in one child cancels the rest.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        val collector = SendingCollector<T>(scope)
        val iterator = sources.iterator()
        while (iterator.hasNext()) {
            val source = iterator.next()
            scope.launch(block = FlowCollectLambda(source, collector))
        }
    }

    /**
     * Used by ChannelFlow operators such as buffer or flowOn to rebuild with new settings over the
     * same sources.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> {
        return MergedFlow(sources, context, capacity, onBufferOverflow)
    }

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> {
        val block: suspend ProducerScope<T>.() -> Unit = { collectTo(this) }
        // Buffer follows the capacity and overflow policy, started right away
        return super.produceImpl(scope)
    }
}
