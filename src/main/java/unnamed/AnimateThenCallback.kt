/*
 * Animates the value to 1 if connected, else 0, using the given spec, then calls onFinished.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

private suspend fun animateThenCallback(
    animatable: Animatable<Float, AnimationVector1D>,
    isConnected: Boolean,
    sharedFlow: AnimationSpec<Float>,
    onFinished: () -> Unit
) {
    
    val targetValue = if (isConnected) 1.0f else 0.0f
    
    animatable.animateTo(targetValue, sharedFlow)
    
    // Reached only once animateTo returns; cancellation skips it.
    onFinished()
    
}
