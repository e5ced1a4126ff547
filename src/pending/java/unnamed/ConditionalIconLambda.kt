/*
 * Draws a divider-coloured spacer only when the holder's current entry differs from the target;
 * when they match, nothing is drawn.
 */
package unnamed

import androidx.compose.runtime.Composable

class ConditionalIconLambda(private val holder: IconHolder, private val target: IconTarget) {
    @Composable
    operator fun invoke(transformer: MaeTransformer) {
        val matched = holder.entries.current() == target
        if (!matched) {
            val color = ThemeKeys.LocalAppColors.current.dividerColor
            SpacerWithDraw(color = color)
        }
    }
}
