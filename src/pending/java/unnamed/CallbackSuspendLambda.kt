/*
 * When invoked, this suspend callback calls Animatable3.stopAnimation on the captured target.
 */
package unnamed
import androidx.compose.animation.core.AnimationVector

class CallbackSuspendLambda(
    val target: Animatable3<Any, AnimationVector>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        Animatable3.stopAnimation(target)
    }
}
