/*
 * Collects the remote display manager's events for an add-device view model and passes each one
 * on. It logs every event and updates the connection status on connect and disconnect. Each
 * listener in devices then gets the callback that matches the event.
 */
package unnamed

import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager

class RemoteDisplayCoroutine(private val viewModel: RemoteDeviceAddViewModel) {
    suspend fun run() {
        toEventFlow(toReadOnlyFlow(RemoteDisplayManager.events))
            .collect { event ->
            if(viewModel.isLoading == false) return@collect
            // Events are reached here only while isLoading is not false; any other event is
            // skipped and collection continues.
            when (event) {
                is RemoteDisplayEvent.NotifyRequested -> {
                    val address = event.address
                    AppLogger.log("AddDeviceViewModel should notify $address")
                    viewModel.devices.forEach { device ->
                        device.onNotify(address)
                    }
                }
                is RemoteDisplayEvent.Connected -> {
                    AppLogger.log("AddDeviceViewModel device connected")
                    // The status is emitted before any listener is called, so listeners see the
                    // new status already set.
                    viewModel.status.emit(ConnectionState.CONNECTED)
                    viewModel.devices.forEach { device ->
                        device.onDeviceConnected(event.device)
                    }
                }
                is RemoteDisplayEvent.Disconnected -> {
                    AppLogger.log("AddDeviceViewModel device disconnected")
                    viewModel.status.emit(ConnectionState.DISCONNECTED)
                    viewModel.devices.forEach { device ->
                        device.onDeviceDisconnected(event.device)
                    }
                }
                is RemoteDisplayEvent.Dissociated -> {
                    AppLogger.log("AddDeviceViewModel device dissociated")
                    val device = event.device
                    // The dissociated device is passed to registerDevice first, then every
                    // listener receives it with the reason.
                    viewModel.repository.registerDevice(device)
                    viewModel.devices.forEach { listener ->
                        listener.onDeviceDissociated(device, event.reason)
                    }
                }
                else -> {
                    // Any other event type triggers no callbacks and is only logged by its class
                    // name.
                    AppLogger.log("AddDeviceViewModel " + event.javaClass.name + " event occurred")
                }
            }
        }
    }
}
