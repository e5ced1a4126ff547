package unnamed

class StateUpdater(private val viewModel: TrainingViewModel) : ValueEmitter<Boolean> {
    override suspend fun emit(value: Boolean) {
        val state = viewModel.uiState
        // Retry until the state was swapped without a concurrent change
        while (true) {
            val currentState = state.value
            // Only equipmentsReady changes, and other fields keep the values read in this attempt.
            if (state.compareAndSet(currentState, currentState.copy(equipmentsReady = value))) return
        }
    }
}
