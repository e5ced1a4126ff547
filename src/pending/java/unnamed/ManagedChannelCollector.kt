/*
 * Turns repeated reads of source into a flow. Reads go through a manager holding a Subscription,
 * and a channel with room for one element signals when to read again. The first value is always
 * emitted; later values are emitted only when they differ from the previous one. On exit, by
 * cancellation or failure, the finally block unsubscribes the channel, closes and disposes the
 * subscription, then clears it.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class ManagedChannelCollector(private val source: () -> Any?) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        var previous: Any?
        val manager = ManagedChannelManager()
        manager.subscription = Subscription()
        val channel = Channel<Any>(1)
        try {
            // The first value is emitted unconditionally, even when it is null.
            manager.subscribe(channel, source).let {
                previous = it
                collector.emit(previous)
            }
            // Suspends until something is sent to the channel before reading source again.
            channel.receive()

            while (true) {
                manager.subscribe(channel, source).let {
                    // The comparison uses equals, so a run of equal values produces a single
                    // emission.
                    if (it != previous) {
                        previous = it
                        collector.emit(previous)
                    }
                }
                channel.receive()
            }
        } finally {
            val subscription = manager.subscription
            if (subscription != null) {
                subscription.unsubscribe(channel)
                manager.subscription?.close()
            }

            // check throws IllegalStateException if the subscription is already null at this
            // point.
            check(manager.subscription != null) { "Called dispose on a manager that has been disposed of" }
            manager.subscription?.dispose()
            manager.subscription = null
        }
    }
}
