/*
 * Draws a full-width, centered indicator: a spinner while connected, otherwise the connection
 * indicator, both sized from the indicator's radius and stroke width.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun LoadingIndicatorContent(
    isConnected: Boolean,
    indicatorRingVolume: Long,
    indicatorState: MarkerState2
) {
    
    val modifier = Modifier
    val boxModifier = PaddingModifier.fillWidth(modifier, 1.0f)
    
    Box(
        modifier = boxModifier,
        contentAlignment = Alignment2.AlignmentCompanion.center
    ) {
        val radius = ConnectionIndicator.radius
        val strokeWidth = ConnectionIndicator.strokeWidth
        // Diameter plus a stroke on each side, e.g. radius 10 and stroke 2 give (10 + 2) × 2 = 24.
        val indicatorSize = (radius + strokeWidth) * 2.0f
        val baseModifier = Modifier
        val sizeModifier = PaddingModifier.size(baseModifier, indicatorSize)
        if (isConnected) {
            CircularSpinner.Spinner(strokeWidth, 0, 390, indicatorRingVolume, 0L, sizeModifier)
        } else {
            ConnectionIndicator.Indicator(indicatorState, indicatorRingVolume, sizeModifier)
        }

    }
}
