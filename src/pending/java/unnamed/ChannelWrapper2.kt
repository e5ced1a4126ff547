/*
 * Coroutine that is also a message channel, forwarding each channel operation to a wrapped
 * CommandChannel. Sends, receives, polls, iteration and select clauses go straight to delegate,
 * while cancel and close both end in delegate.closeOrCancel, with true passed on cancel and false
 * on close.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.JobCancellationException

open class ChannelWrapper2<E> (
    context: CoroutineContext,
    @JvmField val delegate: CommandChannel<E>,
) : BaseCoroutine<Unit>(context, true), MessageChannel<E> {
    final override val isClosedForSend: Boolean
        get() = delegate.isClosedForSend

    final override fun cancelInternal(cause: CancellationException) {
        // The channel is cancelled before the coroutine job, and both use the same cause.
        delegate.closeOrCancel(cause, true)
        cancelCoroutine(cause)
    }

    final override fun cancel(cause: CancellationException?) {
        if (isCancelled) return // don't do anything if already cancelled
        // A null cause is replaced by a JobCancellationException naming this coroutine, so
        // cancelInternal always gets a non-null cause.
        cancelInternal(cause ?: JobCancellationException(nameString(), null, this))
    }

    final override fun invokeOnClose(handler: (Throwable?) -> Unit) = delegate.invokeOnClose(handler)

    final override fun offerInternal(element: E): Any? = delegate.offerInternal(element)

    final override suspend fun receive(): Any? = delegate.receive()

    final override val receiveState: ChannelSelectClause get() = delegate.receiveState

    final override fun iterator(): SuspendIterator<E> = delegate.Iter()

    final override val sendState: ChannelSelectClause get() = delegate.sendState

    final override suspend fun sendInternal(element: E) = delegate.sendInternal(element)

    final override suspend fun send(): Any? = delegate.send()

    final override fun pollInternal(): Any? = delegate.pollInternal()

    /**
     * Close passes false, unlike cancelInternal, returns the delegate's result and leaves the
     * coroutine job alone.
     */
    final override fun closeInternal(cause: Throwable?): Boolean = delegate.closeOrCancel(cause, false)
}
