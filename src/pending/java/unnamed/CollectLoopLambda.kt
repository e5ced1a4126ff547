package unnamed

// Rewrites the stored state with an unchanged copy of itself.
internal suspend fun TrainingViewModel.refreshStoredState() {
    // copy() gives an equal but separate instance of the state.
    dataSource.update { state ->
        state.copy()
    }
}
