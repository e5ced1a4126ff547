/*
 * Suspends while the animatable runs to 1 for true or 0 for false with the given spec, then calls
 * onFinished.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateToTarget(
	animatable: Animatable<Float, AnimationVector1D>,
	target: Boolean,
	spec: AnimationSpec<Float>,
	onFinished: () -> Unit,
) {
	val targetValue = if (target) 1f else 0f
	animatable.animateTo(targetValue, spec)
	onFinished()
}
