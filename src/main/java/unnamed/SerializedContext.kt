/*
 * Wraps another FrameClock2 and holds awaitFrame back until a ListenerRegistry is enabled. A
 * caller arriving while the registry is disabled adds its continuation to the registry's listeners
 * under the registry lock and suspends, and on cancellation that continuation is handed to
 * ListenerRemover2. After that, or at once if the registry is already enabled, the delegate
 * answers the call.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * Frame clock that waits until [queue] is enabled before passing [awaitFrame] on to [delegate].
 */
class SerializedContext(
    private val delegate: FrameClock2,
) : FrameClock2 {
    override val key: CoroutineContext.Key<*> get() = FrameClock2.ElementKey.INSTANCE
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)
    private val queue = ListenerRegistry()

    override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        if (!queue.isEnabled()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(queue.lock) {
                    queue.listeners += continuation
                }
                @Suppress("UNCHECKED_CAST")
                continuation.invokeOnCancellation(ListenerRemover2(queue, continuation) as (Throwable?) -> Unit)
            }
        }
        return delegate.awaitFrame(onFrame)
    }
}
