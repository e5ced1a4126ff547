/*
 * Supplies text color lazily: each invocation reads ColorScheme3.defaultTextColor again.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

object DefaultColorProvider : ColorProducer {
    override fun invoke(): Color = ColorScheme3.defaultTextColor
}
