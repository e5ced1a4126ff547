/*
 * Builds BottomSheetDialog messages and renders them as snackbars. Each builder fixes a
 * MessageLevel, either a literal text or a string resource id passed as args, and a
 * SnackbarDuration. ShowMessage takes its colours from the level and its timing from the visuals'
 * duration, and draws the snackbar above a linear progress bar that fills from 0 to 1 over that
 * duration once the message appears.
 */
@file:JvmName("SnackbarMessages")

package unnamed

import androidx.annotation.StringRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Success text always uses the short duration, while successRes below lets the caller choose.
 */
fun successText(message: String): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.SUCCESS,
    text = message,
    type = SnackbarDuration.Short,
)

fun successRes(
    @StringRes messageRes: Int,
    type: SnackbarDuration,
): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.SUCCESS,
    args = messageRes,
    type = type,
)

fun infoText(message: String): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.INFO,
    text = message,
    type = SnackbarDuration.Short,
)

// Errors are always shown with the long duration, whatever type is passed.
fun errorRes(
    @StringRes messageRes: Int,
    type: SnackbarDuration,
): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.ERROR,
    args = messageRes,
    type = SnackbarDuration.Long,
)

fun errorText(message: String): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.ERROR,
    text = message,
    type = SnackbarDuration.Long,
)

/**
 * Unlike errorText, this lets the caller pick the duration, which only defaults to long.
 */
fun errorMessage(
    message: String,
    type: SnackbarDuration = SnackbarDuration.Long,
): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.ERROR,
    text = message,
    type = type,
)

/**
 * The text shown is the string resource that the exception's messageRes() returns, and the
 * duration is fixed to long.
 */
fun errorFrom(exception: LocalizedException): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.ERROR,
    args = exception.messageRes(),
    type = SnackbarDuration.Long,
)

@Composable
fun ShowMessage(message: BottomSheetDialog) {
    val level = message.level
    // This starts false so the first frame animates from 0, and the LaunchedEffect at the end
    // flips it to true.
    val visible = remember { mutableStateOf(value = false) }
    val target: Float = if (visible.value) 1f else 0f
    // This is how many milliseconds the progress bar takes to fill. A long message fills in 10 s,
    // so the bar is half full after 5 s.
    val duration: Long = when (message.visuals.duration) {
        SnackbarDuration.Indefinite -> Long.MAX_VALUE
        SnackbarDuration.Long -> 10000L
        SnackbarDuration.Short -> 4000L
    }
    val progress = animateFloatAsState(
        targetValue = target,
        animationSpec = tween(durationMillis = duration.toInt(), easing = LinearEasing),
        label = "",
    )
    // The Snackbar inside has square corners, so clipping this column after padding rounds the
    // snackbar and progress bar as one 8 dp block.
    Column(
        modifier = Modifier
            .widthIn(min = 200.dp, max = 400.dp)
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Snackbar(
            action = { MessageAction(message) },
            dismissAction = { MessageDismissAction(message) },
            shape = RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp),
            containerColor = level.color,
            content = { MessageContent(message) },
        )
        LinearProgressIndicator(
            progress = { progress.value },
            modifier = Modifier.fillMaxWidth(),
            color = level.color,
            trackColor = level.color.copy(alpha = 0.5f),
        )
    }
    // It is keyed on Unit, so it runs once when ShowMessage enters composition. Moving the target
    // to 1 starts the linear fill.
    LaunchedEffect(Unit) { visible.value = true }
}
