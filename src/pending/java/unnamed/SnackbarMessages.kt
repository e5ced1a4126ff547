package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

fun successText(message: String): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.SUCCESS,
    text = message,
    type = MessageType.Short,
)

fun successRes(
    @StringRes messageRes: Int,
    type: MessageType,
): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.SUCCESS,
    args = messageRes,
    type = type,
)

fun infoText(message: String): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.INFO,
    text = message,
    type = MessageType.Short,
)

// Errors are always shown with the long duration, whatever type is passed.
fun errorRes(
    @StringRes messageRes: Int,
    type: MessageType,
): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.ERROR,
    args = messageRes,
    type = MessageType.Long,
)

fun errorText(message: String): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.ERROR,
    text = message,
    type = MessageType.Long,
)

/**
 * Unlike errorRes, the caller's type is honoured here.
 */
fun errorMessage(
    message: String,
    type: MessageType = MessageType.Long,
): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.ERROR,
    text = message,
    type = type,
)

/**
 * The text comes from the exception's own string resource, always with the long duration.
 */
fun errorFrom(exception: LocalizedException): BottomSheetDialog = BottomSheetDialog(
    level = MessageLevel.ERROR,
    args = exception.messageRes(),
    type = MessageType.Long,
)

@Composable
fun ShowMessage(message: BottomSheetDialog) {
    val level = message.level
    val visible = remember { mutableStateOf(value = false) }
    val target: Float = if (visible.value) 1f else 0f
    // Long fills the bar in 10 s and Short in 4 s.
    val duration: Long = when (message.visuals.type) {
        MessageType.Indefinite -> Long.MAX_VALUE
        MessageType.Long -> 10000L
        MessageType.Short -> 4000L
    }
    val progress = animateFloatAsState(
        targetValue = target,
        animationSpec = tween(durationMillis = duration.toInt(), easing = linearEasing),
        label = "",
    )
    Column(
        modifier = Modifier
            .widthIn(min = 200.dp, max = 400.dp)
            .padding(16.dp)
            .clip(roundedShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Corners are zero here because the column's 8 dp clip rounds the snackbar and progress
        // bar as one block.
        Snackbar(
            action = { MessageAction(message) },
            dismissAction = { MessageDismissAction(message) },
            shape = roundedShape(0.dp, 0.dp, 0.dp, 0.dp),
            containerColor = level.color,
            content = { MessageContent(message) },
        )
        ProgressIndicator(
            progress = { progress.value },
            modifier = Modifier.fillMaxWidth(),
            color = level.color,
            trackColor = level.color.copy(alpha = 0.5f),
        )
    }
    // visible starts false and flips once after the first composition, so the bar animates from 0
    // to 1 over the message duration. LaunchedEffect(Unit) never restarts while this stays
    // composed.
    LaunchedEffect(Unit) { visible.value = true }
}
