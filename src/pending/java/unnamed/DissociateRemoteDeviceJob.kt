/*
 * Dissociates a device by id, taking one of two paths chosen by
 * viewModel.isAdminNewTrainingScreen(). An unknown device id only shows an error message. The
 * other path starts the socket service with a dissociate intent and waits. Then, if the manager
 * reports no connection, it refreshes the current remote associate. The admin path deletes the
 * device, sends the dissociate event over the store's socket and disconnects.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.jalrilia.remotedisplay.model.json.Dissociate
import com.jalrilia.remotedisplay.service.ServiceSocket
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DissociateRemoteDeviceJob(
    val viewModel: TrainingDevicesViewModel,
    val deviceId: Int,
    val label: String,
) {

    /**
     * Dissociates the remote device from the current session, either through the socket service
     * or through the device store's socket connection.
     */
    suspend operator fun invoke() {
        val deviceStore = viewModel.deviceStore
        val sessionProvider = viewModel.sessionProvider
        val deviceDao = viewModel.deviceSource
        val noBrowserId = "No Browser ID"

        val gratificationProvider = deviceDao.requestDevice(this.deviceId)
        if (gratificationProvider == null) {
            val notification = UiMessage(
                type = MessageType.ERROR,
                textRes = R.string.message_error_unknown
            )
            viewModel.showMessage(notification)
            return
        }

        if (!viewModel.isAdminNewTrainingScreen()) {
            val context = sessionProvider.application
            val serverConfig = viewModel.serverConfig()
            val uuid = sessionProvider.uuid()
            RemoteDisplayManager.remoteDevice = gratificationProvider
            val socketUrl = serverConfig.socketUrl
            // A device without a browser id is sent with the placeholder text instead.
            val browserId = gratificationProvider.browserId ?: noBrowserId
            val intent = Intent(context, ServiceSocket::class.java)
            intent.putExtra("socket_url", socketUrl)
            intent.action = "dissociate"
            intent.putExtra("json_data", Dissociate(uuid, browserId))
            RemoteDisplayManager.startSocketService(context, intent)
            // Suspends for two seconds before the connection state is read below.
            delay(2000L)
        } else {
            val gatewayModel = deviceStore
            AppLogger.debug("deleteRemoteDevice")
            // The delete runs on the store's dispatcher and finishes before the dissociate event
            // is sent.
            withContext(gatewayModel.dispatcher) {
                DeleteRemoteDeviceJob(gatewayModel, this@DissociateRemoteDeviceJob.deviceId)()
            }

            val uuid = sessionProvider.uuid()
            val browserId = gratificationProvider.browserId ?: noBrowserId
            AppLogger.debug("dissociate")
            val socket = gatewayModel.socket
            socket.send(SocketEvent.Dissociate(DissociateBody(uuid, browserId)))
            socket.disconnect()
            this.viewModel.setRemoteConnected(false)

            // This path returns here, so it never reaches the refresh below.
            return
        }

        val message =
            "still connected to backend ? " + RemoteDisplayManager.isConnected
        AppLogger.debug(message)
        val message2 = "still has currentRemoteAssociate ? " + RemoteDisplayManager.currentRemoteAssociate
        AppLogger.debug(message2)
        // While the manager still reports a connection, no refresh is started.
        if (RemoteDisplayManager.isConnected) {
            return
        }

        // The refresh is launched in viewModelScope and not awaited, so invoke can return before
        // it runs. Nothing is launched when there is no associate or it has no device id.
        RemoteDisplayManager.currentRemoteAssociate?.deviceId?.let { id ->
            this.viewModel.viewModelScope.launch {
                RefreshControllerJob(id.toInt(), this@DissociateRemoteDeviceJob.viewModel, this@DissociateRemoteDeviceJob.label)()
            }
        }
    }

}
