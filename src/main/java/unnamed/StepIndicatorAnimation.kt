/*
 * Runs one animation pass for a list of composable steps, using caller-owned state. When running
 * is true, run stops the animatable and saves its current value into progress. Otherwise it
 * animates linearly to 1 over whatever remains of a 5000 ms span, then resets progress and moves
 * to the next step unless it is already on the last one.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StepIndicatorAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val steps: List<@Composable () -> Unit>,
    private val scope: CoroutineScope,
    private val running: MutableState<Boolean>,
    private val progress: MutableState<Float>,
    private val stepIndex: MutableState<Int>,
) {
    suspend fun run() {
        if (running.value) {
            // The stop call is launched in the scope rather than awaited here, so run does not
            // suspend on it.
            scope.launch { animatable.stop()
            }
            progress.value = animatable.value
        } else {
            // The duration shrinks with progress already made: a value of 0.4 gives (1 - 0.4) *
            // 5000 = 3000 ms.
            animatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = ((1f - animatable.value) * 5000).toInt(),
                    delayMillis = 0,
                    easing = LinearEasing,
                ),
            )
            progress.value = 0f
            // On the last step the index stays put and the animatable is left at 1.
            if (stepIndex.value < steps.lastIndex) {
                animatable.snapTo(progress.value)
                stepIndex.value++
            }
        }
    }}
