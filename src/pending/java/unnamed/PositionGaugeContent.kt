/*
 * Draws the current composable content in a custom Layout. The layout's modifier reports size
 * changes to the chart controller and is fully transparent until the controller can calculate a
 * position.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class PositionGaugeContent(
    private val state: ChartController,
    private val contentProvider: MutableState<@Composable () -> Unit>
) {

    @Composable
    fun render() {
        val modifier = ScreenConfigElement(
            target = remember { ClearFlagLambda2 },
            deactivateInteractions = false
        )
        val isActiveValue = SharingStartedPolicy.scaleBy(
            modifier = ValueChecks.withModifier(
                modifier = modifier,
                onSizeChanged = remember(state) { PopupSizeUpdateLambda(state) }
            ),
            alpha = if (state.canCalculatePosition) 1.0f else 0.0f
        )
        val finalModifier = isActiveValue
        val contentProviderValue = contentProvider.value
        Layout(
            content = contentProviderValue,
            modifier = finalModifier,
            measurePolicy = remember { GaugeMeasurePolicy }
        )
    }
}
