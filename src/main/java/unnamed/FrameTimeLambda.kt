package unnamed

/**
 * Frame callback for countdown: answers the frame time in milliseconds as it is. The caller's
 * argument is kept in [kind]; the answer does not depend on it.
 */
class FrameTimeLambda(val kind: Int) : (Long) -> Long {
    override fun invoke(frameTimeMillis: Long): Long = frameTimeMillis
}
