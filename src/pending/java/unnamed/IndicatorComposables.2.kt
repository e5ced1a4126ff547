/*
 * Animates a progress bar toward the given progress and draws it with a fixed 6 dp thickness and
 * the shared track colour.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun IndicatorAnimation(
    modifier: Modifier,
    progress: Float,
    color: Color,
    visible: Boolean = true,
) {
    // When visible, the bar starts at 0 and sweeps up on first show; otherwise it starts at the
    // target and shows no sweep.
    val animationProgress = remember { Animatable(if (visible) 0f else progress) }

    LaunchedEffect(progress) {
        // Each new progress restarts a 2000 ms tween from wherever the bar currently is.
        animationProgress.animateTo(progress / 1f, tween(2000, easing = ProgressEasing.DEFAULT))
    }
    // The value goes in as a lambda, so IndicatorBar reads it itself instead of this function
    // reading it.
    IndicatorBar(
        { animationProgress.value },
        modifier,
        color,
        6.dp,
        IndicatorColors.track,
    )
}
