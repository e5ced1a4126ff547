package unnamed

import androidx.compose.runtime.withFrameNanos

// Runs the block on the next frame with the frame time in nanoseconds
class DelayedInvoker(private val block: (Long) -> Any?) {
    /**
     * Suspends until the next frame, then returns the block's result.
     */
    suspend fun invoke(): Any? = withFrameNanos(block)
}
