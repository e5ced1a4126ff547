/*
 * Turns remote display events into view model updates: device discovery registers the device,
 * connect and disconnect set the stored connection state, and each handled event is passed to
 * every listener in the view model's devices. emit only forwards to handleEvent, so an instance
 * can serve as a collector of the event flow.
 */
package unnamed

import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager

/**
 * 事件收集器，用于接收和处理 RemoteDisplay 的事件
 */
class EventCollector(
    val manager: TrainingDevicesViewModel
) : ValueEmitter<RemoteDisplayEvent> {
    override suspend fun emit(value: RemoteDisplayEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: RemoteDisplayEvent) {
        val listeners = manager.devices
        val connectivityStore = manager.connectionState

        when (event) {
            is RemoteDisplayEvent.Device -> {
                val device = event.device
                manager.deviceSource.registerDevice(device)
                RemoteDisplayManager.INSTANCE
                // Finding a device ends the loading state before listeners hear of it.
                manager.setLoading(false)

                for (listener in listeners) {
                    listener.onDeviceFound(device, event.info)
                }
            }

            is RemoteDisplayEvent.Connected -> {
                manager.setLoading(false)

                val state: ConnectionState? = ConnectionState.CONNECTED
                connectivityStore.setState(null, state)
                for (listener in listeners) {
                    listener.onConnected(event.info)
                }
            }

            is RemoteDisplayEvent.Disconnected -> {
                manager.setLoading(false)

                val state: ConnectionState? = ConnectionState.DISCONNECTED as ConnectionState?
                connectivityStore.setState(null, state)
                for (listener in listeners) {
                    listener.onDisconnected(event.info)
                }
            }

            is RemoteDisplayEvent.Notification -> {
                // Notifications are logged and forwarded but leave the loading flag and connection
                // state unchanged.
                AppLogger
                    .log(HealthConnectUtils2.concatStrings("RemoteDisplayEventNotificationMessage ", event.message))

                for (listener in listeners) {
                    listener.onNotification(event.message)
                }
            }

            else -> {
                // 处理其他未知事件
                AppLogger.log("${event.javaClass.name} event occurred")
            }
        }
    }
}
