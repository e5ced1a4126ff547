/*
 * Registers the user's device with the server, sending an optional messaging token, and tracks it
 * as the REGISTER_USER_DEVICE startup checkpoint: loading on start, then finished with either the
 * emitted result or the upstream error, plus an analytics log line.
 */
package com.jalrilia

import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import unnamed.LogLevel
import unnamed.StartupStep

/**
 * Flow: Registers this device with the server.
 */
class RegisterDeviceFlow(
    private val viewModel: MainViewModel,
    private val user: UserObject,
    private val token: String?
) {

    suspend fun run() {
        viewModel.downloadRepository.registerDevice(
            user.id,
            token
        )
            .onStart {
                viewModel.stateHolder.recordCheckpoint(StartupStep.REGISTER_USER_DEVICE, AsyncState.LoadingState)
            }
            .catch { error ->
                viewModel.stateHolder.recordCheckpoint(StartupStep.REGISTER_USER_DEVICE, AsyncState.SuccessState(error))
                // Failures are recorded as SuccessState wrapping the error and logged as a
                // warning; "without messaging token: " is inserted before the message only when
                // token is null.
                viewModel.analyticsRepository.logMessage(
                    "[RegisterDevice] Failed ${if (token == null) "without messaging token: ${error.message}" else error.message}",
                    LogLevel.WARNING
                )
            }
            .collect {
                viewModel.stateHolder.recordCheckpoint(StartupStep.REGISTER_USER_DEVICE, AsyncState.SuccessState(it))
                viewModel.analyticsRepository.logMessage(
                    "[RegisterDevice] Succeed ${if (token == null) "without messaging token" else ""}",
                    LogLevel.INFO
                )
            }
    }
}
