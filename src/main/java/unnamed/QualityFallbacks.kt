package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Written from its callers (no file holds it): the player screen view model's channel of events for
 * the screen (player errors, sent once the loader is hidden), and the player's position event.
 */
class QualityFallbacks {
    private val channel = Channel<Any>(Channel.BUFFERED, BufferOverflow.DROP_OLDEST)

    suspend fun send(event: Any) {
        channel.send(event)
    }

    /** The playing position, in milliseconds, as the player reports it while it plays. */
    data class TrackingEvent(val positionMs: Long)
}
