package com.jalrilia

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import unnamed.InitializationErrorInfo
import unnamed.StartupStep

/**
 * Flow: Syncs equipment data.
 */
class SyncEquipmentsFlow(private val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel.networkConfig.registerEquipments()
            .onStart {
                viewModel.eventDispatcher.setState(StartupStep.SYNC_ALL_EQUIPMENTS, AsyncState.LoadingState)
            }
            .catch { error ->
                viewModel.logger.recordException(
                    InitializationException(InitializationErrorInfo.EQUIPMENT, error)
                )
                // The failure is recorded as an EQUIPMENT InitializationException, yet the step
                // ends as SuccessState carrying the error, never as ErrorState.
                viewModel.eventDispatcher.setState(
                    StartupStep.SYNC_ALL_EQUIPMENTS, AsyncState.SuccessState(error)
                )
            }
            .collect {
                viewModel.eventDispatcher.setState(
                    StartupStep.SYNC_ALL_EQUIPMENTS, AsyncState.SuccessState(it)
                )
            }
    }
}
