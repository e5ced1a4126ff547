package unnamed

class ViewModelCollector (
    private val session: EquipmentConnectionState,
    private val viewModel: TrainingListViewModel,
    private val stateFlow: ValueHolder<ApplicationState>,
    private val flagState: MutableValue<Boolean>,
) {
    fun collect() {
        // Refreshes only while valueOf holds and no equipment is connected; the flag is set before
        // the refresh starts.
        if (stateFlow.value.valueOf &&
            session.isEquipmentConnected.not()
        ) {
            flagState.value = true
            viewModel.dataSource.refresh()
        }
    }
}
