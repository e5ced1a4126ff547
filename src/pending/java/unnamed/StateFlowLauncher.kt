/*
 * Launches a coroutine in the playback view model's scope. It collects the other view model's UI
 * state flow, reduced to just the play state, through CollectPlayStateLambda. MappedFlow and
 * MappedCollector do the reduction by wrapping the downstream collector so that only
 * value.playState is passed on.
 */
package unnamed

internal class StateFlowLauncher(
    private val viewModel: TrainingPlaybackViewModel,
    private val stateSource: TrainingViewModel2,
) {

    operator fun invoke() {
        CoroutineLauncher3.launch(
            ViewModelScopes.getViewModelScope(viewModel),
            null,
            null,
            CollectPlayStateLambda(MappedFlow(stateSource.uiStateFlow), viewModel, null),
            3,
        )
    }

    // Forwards only the play state of each emitted player state
    private class MappedCollector(
        private val downstream: ValueEmitter<PlayState>,
    ) : ValueEmitter<PlayerState3> {
        override suspend fun emit(value: PlayerState3) {
            downstream.emit(value.playState)
        }
    }

    private class MappedFlow(
        private val upstream: JobBoundFlow<PlayerState3>,
    ) : Flow4<PlayState> {
        /**
         * Nothing upstream runs until collect is called, and each call starts its own upstream
         * collection.
         */
        override suspend fun collect(collector: ValueEmitter<PlayState>) {
            upstream.collect(MappedCollector(collector))
        }
    }
}
