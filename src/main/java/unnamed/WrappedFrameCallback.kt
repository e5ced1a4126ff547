package unnamed

/**
 * Hands a frame time given in nanoseconds on to the callback in milliseconds.
 */
class WrappedFrameCallback<R>(private val onFrame: (Long) -> R) : (Long) -> R {

    override fun invoke(frameTimeNanos: Long): R = onFrame(frameTimeNanos / 1_000_000L)
}
