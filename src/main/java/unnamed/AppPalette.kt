package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's buttons; Default is the palette the buttons use unless given others.
 */
class AppPalette(val buttonContent: Color) {
    companion object {
        // White reads on the primary container that the buttons default to.
        val Default = AppPalette(buttonContent = Color.White)
    }
}
