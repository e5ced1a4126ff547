/*
 * Sends Unit into resultSink at most once, since the OnceGuard.fired flag is shared across all
 * instances.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class OnceCallback(private val resultSink: Channel<Unit>) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        if (OnceGuard.fired.compareAndSet(false, true)) {
            resultSink.trySend(Unit)
        }
    }
}
