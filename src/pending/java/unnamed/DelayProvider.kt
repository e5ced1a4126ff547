package unnamed

/**
 * Animation spec gated by enabled. When it is false, applyDelay and offsetFor yield zero. When it
 * is true, both consult delegate. initialOffset is always 0, and awaitDone always returns
 * zeroFlingResult.
 */
class DelayProvider(
    val delegate: ScaleDelegate,
    var enabled: Boolean
) : AnimationSpecBase {

    override fun initialOffset(animationSize: Int, maxAmplitude: Long): Long = 0

    override suspend fun applyDelay(animationSize: Long, initialVelocity: Long): FlingVelocity {
        var remaining = 0L
        if (enabled) {
            // At scale one the delegate is skipped, so nothing is taken from initialVelocity.
            if (!delegate.isScaleOne) {
                remaining = delegate.awaitInverse(initialVelocity).packedValue
            }
            // The returned velocity is initialVelocity minus what the delegate's awaitInverse
            // consumed.
            remaining = FlingVelocity.subtract(initialVelocity, remaining)
        }
        return FlingVelocity(remaining)
    }

    override fun offsetFor(animationSize: Int, initialVelocity: Long, maxAmplitude: Long): Long {
        if (enabled) {
            val target = delegate.target
            // A target at rest needs no offset.
            if (target.isAtRest()) {
                return 0L
            }
            return delegate.run {
                target.timeUntil(maxAmplitude.inverse().remaining()).remaining().currentAmplitude()
            }
        }
        return 0L
    }

    override suspend fun awaitDone(initialVelocity: Long) = zeroFlingResult()
}
