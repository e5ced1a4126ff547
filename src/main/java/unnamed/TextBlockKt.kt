/*
 * Draws a full-width clickable row with a leading spinner or icon followed by text, both tinted by
 * availability. The row's clickable is always attached, but the callback runs only while
 * isActionAvailable is true.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun TextBlock(
    text: String,
    onClick: () -> Unit, // Callback for click action
    modifier: Modifier = Modifier,
    endIcon: Painter? = null,
    color: Color = AppTheme.colors.primary,
    disabledColor: Color = AppTheme.colors.outline,
    isActionAvailable: Boolean = true,
    startIconInProgress: Boolean = false
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = remember(isActionAvailable, onClick) {
                    { if (isActionAvailable) onClick() }
                }
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Start Icon (Spinner or regular icon)
        if (startIconInProgress) {
            // The spinner takes the icon's slot and always uses the active color, even when the
            // action is unavailable.
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = color,
                strokeWidth = 2.dp
            )
        } else {
            // Despite its name, endIcon is laid out before the text, and only when no spinner is
            // shown.
            endIcon?.let {
                Icon(
                    painter = it,
                    contentDescription = null,
                    tint = if (isActionAvailable) color else disabledColor
                )
            }
        }

        // Text color follows the same availability rule as the icon tint.
        Text(
            text = text,
            color = if (isActionAvailable) color else disabledColor,
            style = AppTheme.typography.bodyMedium
        )
    }
}
