package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that animates [sender] to the packed offset held in [durationMs].
 */
internal class DurationSuspendLambda(
    private val sender: Animatable3<PackedOffset, AnimationVector2>,
    private val durationMs: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // durationMs becomes the packed target offset here; it is never used as an animation
        // duration.
        val durationSpec = PackedOffset(durationMs)
        sender.animateTo(
            targetValue = durationSpec,
            animationSpec = DefaultConstants.DefaultThresholds
        )
    }
}
