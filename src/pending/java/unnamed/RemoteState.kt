/*
 * Bundles a device display-state flow with six click handlers as one ControlMode variant.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

data class RemoteState(
    val state: Flow<DeviceDisplayState>,
    val onDataClick: DataClickAction,
    val onChartClick: ChartClickAction,
    val onResistanceClick: ResistanceClickAction,
    val onRankClicked: RankClickAction,
    val onImmersionClick: ImmersionClickAction,
    val onConnectClick: ConnectClickAction,
) : ControlMode() {

    override fun toString(): String {
        // Labels the output Remote rather than by the class name, and lists every property in
        // declaration order.
        return "Remote(state=" + state + ", onDataClick=" + onDataClick + ", onChartClick=" + onChartClick +
            ", onResistanceClick=" + onResistanceClick + ", onRankClicked=" + onRankClicked +
            ", onImmersionClick=" + onImmersionClick + ", onConnectClick=" + onConnectClick + ")"
    }
}
