/*
 * Provides a base for flows that collect by running a producer coroutine into a channel and
 * re-emitting what it receives. collect opens a scope, produceImpl starts a producer in that
 * scope, and the producer calls the subclass's collectTo to send items. The three constructor
 * values set the channel's context, capacity and overflow policy. fuse merges new settings into
 * these values and asks the subclass for a copy through fuseImpl, returning this instance
 * unchanged when nothing differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.FusibleFlow

/**
 * Abstract base class for [Flow] implementations that emit their items through a channel.
 */
public abstract class AbstractChannelFlow<T>(
    @JvmField public val context: CoroutineContext,
    @JvmField public val capacity: Int,
    @JvmField public val onBufferOverflow: BufferOverflow
) : FusibleFlow<T> {

    /**
     * coroutineScope waits for the producer coroutine as a child, so collect returns only after
     * the producer finishes and the channel is drained.
     */
    public override suspend fun collect(collector: FlowCollector<T>) {
        coroutineScope { collector.emitAll(produceImpl(this)) }
    }

    /**
     * Runs inside the producer coroutine started by produceImpl, and sends items through the given
     * scope.
     */
    public abstract suspend fun collectTo(scope: ProducerScope<T>)

    public open fun channelFreeFlow(): Flow<T>? = null

    public open fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> {
        // -3 is replaced by -2 when a channel is actually created
        val channelCapacity = if (capacity == -3) -2 else capacity
        // ATOMIC start keeps the producer from being cancelled before it begins running collectTo.
        val coroutineStart = CoroutineStart.ATOMIC
        val block: suspend ProducerScope<T>.() -> Unit = { collectTo(this) }
        return scope.produce(context, channelCapacity, onBufferOverflow, coroutineStart, block = block)
    }

    /**
     * Only non-default settings are listed; for example, capacity 64 with the other values at
     * their defaults gives "Name[capacity=64]".
     */
    public override fun toString(): String {
        val props = ArrayList<String>(4)
        val additional = additionalToStringProps()
        if (additional != null) {
            props.add(additional)
        }
        if (context !== EmptyCoroutineContext) {
            props.add("context=$context")
        }
        if (capacity != -3) {
            props.add("capacity=$capacity")
        }
        if (onBufferOverflow != BufferOverflow.SUSPEND) {
            props.add("onBufferOverflow=$onBufferOverflow")
        }
        return "${javaClass.simpleName}[${props.joinToString(", ")}]"
    }

    /**
     * When non-null, this text comes first in the toString list.
     */
    public open fun additionalToStringProps(): String? = null
    public abstract fun fuseImpl(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): AbstractChannelFlow<T>

    /**
     * The new context is placed before this.context in the sum, so this flow's context elements
     * override incoming ones with the same key.
     */
    public final override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        val newContext = context + this.context
        var newCapacity = capacity
        var newOverflow = onBufferOverflow
        // with a suspending overflow the capacities are combined and this flow's overflow wins;
        // -3 and -2 give way to the other side's capacity
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            // Example: capacities 10 and 5 give 15, and two large values whose sum overflows to a
            // negative number give Int.MAX_VALUE.
            newCapacity = when {
                this.capacity == -3 -> capacity
                capacity == -3 -> this.capacity
                this.capacity == -2 -> capacity
                capacity == -2 -> this.capacity
                else -> (capacity + this.capacity).let { if (it < 0) Int.MAX_VALUE else it }
            }
            newOverflow = this.onBufferOverflow
        }
        // Returning this when nothing changed avoids building an identical copy through fuseImpl.
        if (newContext == this.context && newCapacity == this.capacity && newOverflow == this.onBufferOverflow) {
            return this
        }
        return fuseImpl(newContext, newCapacity, newOverflow)
    }
}
