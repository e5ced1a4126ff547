/*
 * Maps each device state from the remote display's device flow onto the view model. A connection
 * sets the connecting flag, and only while preparing also starts connecting and moves to the
 * equipment-connection status. Failed and Stopped clear the browser id and stop the countdown.
 * CannotStart and Stop set the matching status, and the remaining states change nothing.
 */
package unnamed

class SharedFlowWatcher(private val viewModel: TrainingViewModel2) {
    suspend fun watch() {
        FlowUtils.collectFlow(
            { device: DeviceInfo2 ->
                when (device) {
                    is DeviceInfo2.Connected -> {
                        viewModel.remoteDisplay.connectingFlag.value = true
                        if ((viewModel.uiState.value.status == PlayState.PREPARING)) {
                            viewModel.startConnecting()
                            viewModel.setStatus(PlayState.CONNECT_EQUIPMENT)
                        }
                    }

                    is DeviceInfo2.Pending -> {}
                    is DeviceInfo2.CannotStart -> viewModel.setStatus(PlayState.CANNOT_START)
                    is DeviceInfo2.Failed -> {
                        viewModel.remoteDisplay.setCurrentBrowserId(null)
                        viewModel.setCountingDown(false)
                    }

                    is DeviceInfo2.Searching -> {}
                    is DeviceInfo2.Scanning -> {}
                    is DeviceInfo2.Idle -> {}
                    is DeviceInfo2.Stop -> viewModel.setStatus(PlayState.STOP)
                    is DeviceInfo2.Stopped -> {
                        viewModel.remoteDisplay.setCurrentBrowserId(null)
                        viewModel.setCountingDown(false)
                    }

                    is DeviceInfo2.Unknown -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            },
            viewModel.remoteDisplay.devicesFlow
        )
        // Reached only if collectFlow ever returns, which a SharedFlow source does not do on its
        // own.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
