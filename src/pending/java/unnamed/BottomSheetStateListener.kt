/*
 * Callback that records every new measurement state and, only while enabled, maps it to an open or
 * closed visibility for the drawer controller.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class BottomSheetStateListener(
    val controller: DrawerController,
    val stateHolder: MutableState<MeasurementState>,
    val enabledState: MutableState<Boolean>
) : (MeasurementState) -> Unit {
    override fun invoke(measurement: MeasurementState) {
        stateHolder.value = measurement
        if (enabledState.value) {
            val visibility = if (measurement.isOpen()) FlowVisibility.Open else FlowVisibility.Closed
            controller.setState(visibility)
        }
    }
}
