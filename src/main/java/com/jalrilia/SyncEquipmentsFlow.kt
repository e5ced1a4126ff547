/*
 * Registers equipment data through the sensor repository and reports it as the SYNC_ALL_EQUIPMENTS
 * startup checkpoint, marked loading on start.
 */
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
        viewModel.sensorRepository.registerEquipments()
            .onStart {
                viewModel.stateHolder.recordCheckpoint(StartupStep.SYNC_ALL_EQUIPMENTS, AsyncState.LoadingState)
            }
            .catch { error ->
                viewModel.analyticsRepository.logException(
                    InitializationException(InitializationErrorInfo.EQUIPMENT, error)
                )
                // After logging an InitializationException tagged EQUIPMENT, a sync failure still
                // records the step as SuccessState holding the error, the same state a successful
                // emission produces.
                viewModel.stateHolder.recordCheckpoint(
                    StartupStep.SYNC_ALL_EQUIPMENTS, AsyncState.SuccessState(error)
                )
            }
            .collect {
                viewModel.stateHolder.recordCheckpoint(
                    StartupStep.SYNC_ALL_EQUIPMENTS, AsyncState.SuccessState(it)
                )
            }
    }
}
