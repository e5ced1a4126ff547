/*
 * Collects the training manager's connection-status flow, drops null values through a wrapping
 * flow and collector, and passes each remaining status to the view model. A status with ordinal 0
 * hides settings, atomically resets fields of the UI state, and then either resumes training or
 * moves to ready-to-start, depending on the play state. Ordinal 1 sets the
 * paused-for-disconnected-equipment state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateFlowCollector(val viewModel: TrainingViewModel2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = viewModel.trainingManager.stateFlow
        MappingFlow(flow).collect(StateChangeHandler(viewModel))

    }

    /**
     * Nothing is read from upstream until collect is called on this wrapper.
     */
    class MappingFlow(val upstream: Flow4<ConnectionStatus?>) : Flow4<ConnectionStatus> {


        override suspend fun collect(collector: ValueEmitter<ConnectionStatus>) {
            upstream.collect(NonNullCollector(collector))
        }

        class NonNullCollector(val downstream: ValueEmitter<ConnectionStatus>) :
            ValueEmitter<ConnectionStatus?> {


            override suspend fun emit(
                value: ConnectionStatus?
            ) {
                // Null statuses are dropped without reaching the handler.
                if (value != null) {
                    downstream.emit(value)
                }
            }
        }
    }

    class StateChangeHandler(val viewModel: TrainingViewModel2) : ValueEmitter<ConnectionStatus> {

        override suspend fun emit(value: ConnectionStatus) {
            // Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
            when (value.ordinal) {
                0 -> {
                    viewModel.settingsVisible = false
                    val uiState = viewModel.uiState
                    var state: PlayerState3
                    // If another writer changes uiState between the read and compareAndSet, the
                    // loop rereads the state and rebuilds the copy, so that update is not
                    // overwritten.
                    do {
                        state = uiState.value
                    } while (!uiState.compareAndSet(
                            state,
                            PlayerState3.copyWith(
                                state,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                null,
                                33292287
                            )
                        )
                    )
                    // playState is read after the update, so the branch acts on the reset state.
                    val playState = uiState.value.playState

                    if (playState == PlayState.PAUSED_EQUIPMENT_DISCONNECTED) {
                        // The lobby is reset before training resumes.
                        viewModel.resetLobby()
                        viewModel.resumeTraining2()

                    } else if (playState == PlayState.CONNECT_EQUIPMENT) {
                        viewModel.setStatus(PlayState.READY_TO_START)
                    }
                }

                // A disconnect sets only the status; settings and other UI fields are left
                // unchanged.
                1 -> viewModel.setStatus(PlayState.PAUSED_EQUIPMENT_DISCONNECTED)


                else -> throw NoWhenBranchMatchedException()
            }
        }
    }



}
