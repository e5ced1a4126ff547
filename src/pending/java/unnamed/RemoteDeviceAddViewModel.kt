/*
 * Holds the input of a remote-device add screen: onQrCodeChanged stores the token in qrCodeFlow
 * from a coroutine, and onQrCodeValidated reads it back, sets the display controller's state to
 * the IN_HANSHAKE name and keeps the token in pendingCode. deviceFlow is the controller's own
 * device stream.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RemoteDeviceAddViewModel(
    baseContext: BaseContext,
    state: ApplicationStateHandler,
    requestFactory: SessionProvider2,
    repository: RemoteDeviceStore,
    client: RemoteMqttClient,
    stateHolder: RemoteDisplayController,
    controller: SharedPreferences
) : BaseViewModel(baseContext,state) {

    private val stateHandler: ApplicationStateHandler = state
    val deviceId: String
    private val service: RemoteDisplayController = stateHolder
    private val sharedPrefs: SharedPreferences = controller
    private var qrCode = ""
    var pendingCode: String? = null
    var isLoading = false
    private val deviceRepo: RemoteDeviceStore = repository
    val devices: ArrayList<Any> = ArrayList()

    val deviceFlow: mrk<RemoteDeviceInfo> = stateHolder.devicesFlow


    private val qrCodeFlow = MutableStateFlow("")
    private val connectionState = MutableStateFlow<ConnectionState?>(ConnectionState.INITIALIZED)

    init {
        // deviceId has no initializer, so it is read from the session provider here, once per view
        // model.
        this.deviceId = requestFactory.getId()
    }

    fun onQrCodeChanged(qrToken: String) {
        Logger.log("RemoteDeviceAddViewModel: OnQrCodeChanged $qrToken")
        viewModelScope.launch {
            qrCodeFlow.value = qrToken
        }
    }

    fun onQrCodeValidated() {
        Logger.log("RemoteDeviceAddViewModel: OnQrCodeValidated ${qrCodeFlow.value}")
        val token = qrCodeFlow.value ?: return
        Logger.log("RemoteDeviceAddViewModel: The entered qrcode is $token")
        viewModelScope.launch {
            // The state change comes before pendingCode is set, and both run in the same
            // coroutine.
            service.setState(ConnectionState.IN_HANSHAKE.name)
            pendingCode = token
        }
    }
}
