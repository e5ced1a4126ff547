/*
 * Draws a centered horizontal row of indicators spaced by the given dp, calling the indicator
 * content once per position.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object IndicatorComposables {

    @Composable
    fun IndicatorRow(
        count: Int,
        selected: Int,
        modifier: Modifier = Modifier,
        spacing: Float = 8f,
        indicator: @Composable (Boolean) -> Unit = {}
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (i in 0 until count) {
                // Only the position equal to selected gets true, so a selected value outside 0
                // until count marks none.
                indicator(i == selected)
            }
        }
    }
}
