package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Sizes the app's components share; stroke is the base outline that borders are derived from.
 */
class ThemeDimensions(val stroke: Stroke = Stroke(width = 3f))

val LocalDimensions = staticCompositionLocalOf { ThemeDimensions() }
