/*
 * Lists the remote display devices for a training session and tracks whether a remote display is
 * connected. Construction starts one collection of the device source's flow, which maps each
 * record into a DeviceItem and publishes the list through uiState as loading, success or error. A
 * device counts as current when either RemoteDisplayManager or the display controller reports it.
 * The connection state starts from those same two sources and afterwards follows controller events
 * collected in a coroutine launched from init.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Date

class TrainingDevicesViewModel(
    inb: BaseContext,
    val screenContext: ApplicationStateHandler,
    val sessionProvider: SessionProvider2,
    val deviceSource: RemoteDeviceStore,
    val deviceStore: RemoteDisplayController,
    private val preferences: SharedPreferences,
) : BaseViewModel(inb, screenContext) {

    /**
     * Read once at construction, so later changes from the provider are not reflected here.
     */
    val sessionId = sessionProvider.getDeviceId()

    val devices = mutableListOf<DeviceItem>()
    val uiState = MutableStateFlow<AsyncState<List<DeviceItem>>>(AsyncState.IdleState)
    /**
     * Read at construction; afterwards only the controller's events (ConnectionStateLambda) change it.
     */
    val connectionState = MutableStateFlow(
        if (
            RemoteDisplayManager.connected ||
            deviceStore.isConnected.value
        ) {
            ConnectionState.CONNECTED
        } else {
            ConnectionState.DISCONNECTED
        }
    )
    /**
     * Reading this before something assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var errorText: String
    var label = ""
    val deviceFlow = deviceStore.devicesFlow

    init {
        // Device loading is launched before the connection collector; both run as separate
        // coroutines in viewModelScope, so neither blocks construction.
        loadDevices()
        // With the admin new-training screen, the remote display controller's events drive the
        // connection state (SharedFlowCollectLambda; it returns at once otherwise).
        viewModelScope.launch { SharedFlowCollectLambda(this@TrainingDevicesViewModel)(this) }
    }

    /** The remote display controller the connection events act on. */
    val remoteClient: RemoteDisplayController get() = deviceStore

    /** Marks the controller as connecting (true) or settled (false). */
    fun setConnecting(connecting: Boolean) {
        deviceStore.connectingFlag.value = connecting
    }

    /**
     * Returns false when the key has never been stored.
     */
    fun isAdminNewTrainingScreen(): Boolean = preferences.getBoolean("adminNewTrainingScreen", false)

    private fun loadDevices(showLoading: Boolean = true) {
        viewModelScope.launch {
            // Passing false lets a reload keep the previous list on screen instead of switching to
            // LoadingState.
            if (showLoading) uiState.value = AsyncState.LoadingState
            // Each emission from getDevices replaces the whole list; catch sits before collect, so
            // it handles failures from getDevices and the mapping, and the collection ends after
            // such an error.
            deviceSource.getDevices()
                .map { devs ->
                    devs.map {
                        Logger.log("Flow mapping of $it")
                        val currentDevice = RemoteDisplayManager.currentRemoteAssociate
                        // The manager only counts when it is connected and its associated device
                        // has this browserId.
                        val isActiveFromManager = RemoteDisplayManager.connected &&
                                currentDevice != null &&
                                currentDevice.browserId == it.browserId
                        // A null browserId is checked against the controller as an empty string.
                        val isCurrent = isActiveFromManager || deviceStore.isCurrentDevice(it.browserId ?: "")
                        DeviceItem(
                            id = it.id?.toInt() ?: (Date().time.toInt()),
                            title = it.displayName ?: "",
                            ip = it.ip ?: "",
                            imageId = getBrowserImage(it.browser)
                        ).apply { this.isCurrent = isCurrent }
                    }
                }.catch { uiState.value = AsyncState.ErrorState(it) }
                .collect { uiState.value = AsyncState.SuccessState(it) }
        }
    }

    /**
     * Matching is exact and case-sensitive, so null or a name such as "chrome" gets the
     * unknown-browser icon.
     */
    private fun getBrowserImage(browser: String?): Int = when (browser) {
        "Safari" -> R.drawable.safari
        "Chrome" -> R.drawable.chrome
        "Firefox" -> R.drawable.firefox
        "Edge" -> R.drawable.edge
        "Opera" -> R.drawable.opera
        "ie_browser" -> R.drawable.ie
        else -> R.drawable.ic_browser_unknown
    }
}
