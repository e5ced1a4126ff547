/*
 * Runs an animation loop: it takes frames from owner.commands, animates the owner's host with each
 * one, and clears owner.animationJob however the loop ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class AnimateLambda(private val owner: AnimationHost) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (!scope.coroutineContext.isActive) return

            var frame = owner.commands.receive()
            while (true) {
                val currentFrame = frame
                // Both values come from owner.density again on every frame, not once before the
                // loop.
                val distance = owner.density.toPx(6.0f)
                val scale = owner.density.toPx(1.0f)
                val host = owner.host
                owner.animate(host, currentFrame, distance, scale)

                // Cancellation is checked after each frame, so a cancelled scope stops before it
                // waits for another command.
                if (!scope.coroutineContext.isActive) return
                frame = owner.commands.receive()
            }
        } finally {
            owner.animationJob = null
        }
    }
}
