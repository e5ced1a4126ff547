package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's text button, as the start screen's dialogs use it: a filled button when primary, an
 * outlined one otherwise; a given colour tints its text.
 */
@Composable
fun JalriliaButton(
    text: String,
    onClick: () -> Unit,
    isPrimary: Boolean = true,
    color: Color = Color.Unspecified,
) {
    if (isPrimary) {
        Button(onClick = onClick, colors = ButtonDefaults.buttonColors(contentColor = color.takeOrElse { ButtonDefaults.buttonColors().contentColor })) {
            Text(text)
        }
    } else {
        OutlinedButton(onClick = onClick) {
            Text(text, color = color)
        }
    }
}

private inline fun Color.takeOrElse(block: () -> Color): Color = if (this != Color.Unspecified) this else block()
