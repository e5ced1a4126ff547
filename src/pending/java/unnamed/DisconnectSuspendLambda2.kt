/*
 * Forgets stored devices and marks the view model disconnected.
 */
package unnamed

suspend fun disconnectSuspendLambda2(viewModel: TrainingDevicesViewModel) {
    viewModel.deviceStore.clear()
    viewModel.setConnected(false)
    viewModel.connectionState.updateState(null, ConnectionState.DISCONNECTED)
}
