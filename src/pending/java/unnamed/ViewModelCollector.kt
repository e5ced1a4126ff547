/*
 * Only when the application state's valueOf flag is true and no equipment is connected, sets the
 * flag state and refreshes the training list's data source.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ViewModelCollector (
    private val session: EquipmentConnectionState,
    private val viewModel: TrainingListViewModel,
    private val stateFlow: ValueHolder<ApplicationState>,
    private val flagState: MutableState<Boolean>,
) {
    fun collect() {
        if (stateFlow.value.valueOf &&
            session.isEquipmentConnected.not()
        ) {
            flagState.value = true
            viewModel.dataSource.refresh()
        }
    }
}
