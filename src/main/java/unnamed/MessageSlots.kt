package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalrilia.training.R

/**
 * The message's text, or its string resource when it has no text, on the level's colour.
 */
@Composable
fun MessageContent(message: BottomSheetDialog) {
    Text(text = message.text ?: message.args?.let { stringResource(it) }.orEmpty(), color = Color.White)
}

/**
 * An OK button that runs the message's action.
 */
@Composable
fun MessageAction(message: BottomSheetDialog) {
    TextButton(onClick = message.onAction) {
        Text(text = stringResource(R.string.action_ok), color = Color.White)
    }
}

/**
 * A close button that runs the message's dismiss action.
 */
@Composable
fun MessageDismissAction(message: BottomSheetDialog) {
    TextButton(onClick = message.onDismiss) {
        Text(text = stringResource(R.string.action_close), color = Color.White)
    }
}
