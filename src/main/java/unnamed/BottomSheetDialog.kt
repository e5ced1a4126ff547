package unnamed

import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.ui.graphics.Color

/**
 * How a message reads: each level has the colour its snackbar and progress bar take.
 */
enum class MessageLevel(val color: Color) {
    SUCCESS(Color(0xFF2E7D32)),
    INFO(Color(0xFF1565C0)),
    ERROR(Color(0xFFC62828)),
}

/**
 * A message the app shows in its snackbar: its level, its text (or the string resource [args]
 * when [text] is null), how long it stays ([type]), and what its action and dismiss buttons do
 * (nothing unless the sender gives them work).
 */
class BottomSheetDialog(
    val level: MessageLevel,
    val text: String? = null,
    @StringRes val args: Int? = null,
    type: SnackbarDuration,
    val onAction: () -> Unit = {},
    val onDismiss: () -> Unit = {},
) {
    /**
     * What the snackbar host is handed; the host shows the message itself, and keeps it for the
     * duration given here.
     */
    val visuals: SnackbarVisuals = object : SnackbarVisuals {
        override val message: String = text.orEmpty()
        override val actionLabel: String? = null
        override val withDismissAction: Boolean = true
        override val duration: SnackbarDuration = type
    }
}
