package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits up to 30 seconds for the player to buffer at least 20 seconds,
 * then marks pre-buffering as ready, also when the wait times out.
 */
class PreBufferWaitCoroutine(private val viewModel: TrainingPlaybackViewModel) {
    val block: suspend CoroutineScope.() -> Unit = wait@{
        val ready = this@PreBufferWaitCoroutine.viewModel.preBufferReady
        val deadline = System.currentTimeMillis() + 30000L
        while (System.currentTimeMillis() < deadline) {
            val player = this@PreBufferWaitCoroutine.viewModel.player
            // Checked every 500 ms, so about 60 checks before the deadline. A missing player
            // counts as nothing buffered.
            if ((player?.bufferedDuration() ?: 0L) >= 20000L) {
                // compareAndSet keeps any value already set by someone else.
                ready.compareAndSet(null, true)
                return@wait
            }
            delay(500L)
        }
        val logger = Logger
        logger.tag("IndoorPlayerViewModel")
        logger.info("Pre-buffer timeout \u2014 signalling ready anyway")
        ready.compareAndSet(null, true)
    }
}
