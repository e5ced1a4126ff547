/*
 * Draws the holder's themed icon attribute, tinted with the given colour's value.
 */
package unnamed

import androidx.compose.runtime.Composable

class ColorTokenLambda(private val holder: IconSpec) {
    @Composable
    operator fun invoke(color: Color2) {
        ThemedIcon(holder.iconAttr, color.value)
    }
}
