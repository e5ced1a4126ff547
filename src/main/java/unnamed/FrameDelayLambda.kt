package unnamed

/**
 * Frame callback for countdown: answers the time passed since [startTime], in milliseconds.
 */
class FrameDelayLambda(val startTime: Long) : (Long) -> Long {
    override fun invoke(frameTimeMillis: Long): Long = frameTimeMillis - startTime
}
