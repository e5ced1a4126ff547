package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The app's named colours for text, chips and round action buttons.
 */
object AppColors {
    val Text = Color(0xFF1C1B1F)
    val ChipContent = Color(0xFF1565C0)
    // Round icon buttons draw a white icon on it.
    val ActionBackground = Color(0x99000000)
}
