/*
 * Applies one connection event to the view model. Closing or disconnecting clears the current
 * browser ID, clears the connecting flag and marks the state disconnected. A connection error
 * shows a long error message. Connecting records the device ID and marks the state connected. An
 * open connection sends a handshake describing the current user, and other events are ignored.
 */
package unnamed

import androidx.compose.material3.SnackbarDuration
import com.jalrilia.training.R
import com.jalrilia.training.user.UserObject

class ConnectionStateLambda(
    private val event: DeviceInfo2,
    private val owner: TrainingDevicesViewModel
) {
    suspend fun run() {
        // Binding the event to e lets the Connected branch read deviceId through a smart cast.
        when (val e = event) {
            DeviceInfo2.Closed -> {
                owner.remoteClient.setCurrentBrowserId(null)
                owner.setConnecting(false)
                owner.connectionState.value = (ConnectionState.DISCONNECTED)
            }
            is DeviceInfo2.Disconnected -> {
                owner.remoteClient.setCurrentBrowserId(null)
                owner.setConnecting(false)
                owner.connectionState.value = (ConnectionState.DISCONNECTED)
            }
            is DeviceInfo2.ConnectionError -> {
                owner.launchAction(BottomSheetDialog(MessageLevel.ERROR, args = R.string.ecrans_principal_erreur_securisee_message, type = SnackbarDuration.Long))
            }
            is DeviceInfo2.Connected -> {
                owner.remoteClient.setCurrentBrowserId(e.deviceId)

                owner.setConnecting(false)
                owner.connectionState.value = (ConnectionState.CONNECTED)
            }
            is DeviceInfo2.Open -> {
                // The cast requires the screen state to be ApplicationState. A missing loaded user
                // falls back to an empty UserObject, and a missing country falls back to "fr".
                val userState = owner.screenContext.state.value as ApplicationState
                val userObject = userState.userContext.apiLoadedUser ?: UserObject()
                owner.remoteClient.sendHandshake(
                    owner.sessionId,
                    null,
                    owner.label,
                    RemoteUser(
                        userObject.username,
                        userObject.avatarUrl,
                        userObject.country?.alpha3 ?: "fr"
                    ),
                    owner.errorText
                )
            }
            else -> {}
        }
    }
}
