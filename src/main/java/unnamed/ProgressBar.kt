/*
 * Draws an animated horizontal progress bar: a rounded track row holds a filled box and an empty
 * spacer, and their weights split the width in proportion to the animated progress.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Progress is clamped to 0..1 and animated over 600 ms, so a value outside that range shows as an
 * empty or a full bar.
 */
@JvmName("LinearProgress")
@Composable
fun LinearProgress(progress: Float, color: Color, trackColor: Color, modifier: Modifier) {
    // Создаем состояние для текущего значения прогресса
    val animatedProgress by animateFloatAsState(
        targetValue = progress.coerceIn(0f, 1f),
        animationSpec = tween(durationMillis = 600),
        label = "progress_animation"
    )

    // Row weights must be positive, so a zero progress or a zero remaining track is replaced by
    // this tiny weight.
    val minWeight = 0.0001f

    val currentProgress = if (animatedProgress == 0f) minWeight else animatedProgress
    val currentTrack = 1f - currentProgress
    // Example: progress 1 gives a track of 0, which is raised to 0.0001, so the filled box takes
    // nearly all of the width.
    val safeTrackWeight = if (currentTrack < minWeight) minWeight else currentTrack

    Row(modifier = modifier
        .fillMaxWidth()
        .height(14.dp)
        .background(trackColor, RoundedCornerShape(8.dp))
        .padding(2.dp), ) {

        // Заполненная часть
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color, RoundedCornerShape(8.dp))
                .weight(currentProgress)
        )

        // Пустая часть, сжимается когда progress растет
        Box(modifier = Modifier.weight(safeTrackWeight))
    }
}
