package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.vector.ImageVector

/** The UI kit's text button, with an icon after its text where one is given (written from its callers). */
@Composable
fun AppIconButton(
    text: String,
    icon: ImageVector? = null,
    emphasized: Boolean = false,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    TextButton(onClick = onClick, enabled = enabled) {
        Text(text, fontWeight = if (emphasized) FontWeight.Bold else null)
        icon?.let { Icon(it, null) }
    }
}
