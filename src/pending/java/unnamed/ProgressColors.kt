/*
 * Holds a default composable indicator that draws a MinusIcon with 8 dp padding on a circular
 * background tinted from the primary color.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ProgressColors {
    /**
     * Indeterminate mode paints the full primary color; otherwise the same color at 30% alpha.
     */
    @JvmField
    val defaultIndicatorColor: @Composable (Boolean) -> Unit = { indeterminate: Boolean ->
        val containerColor = Color2.primary
        val color = containerColor
            .copy(alpha = 0.30f)
        MinusIcon(
            modifier = Modifier
                .padding(all = 8.dp)
                .background(
                    color = if (indeterminate) containerColor
                    else color,
                    shape = TiledLayer.circleShape
                )
        )
    }
}
