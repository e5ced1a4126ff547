/*
 * Turns discovery listener callbacks into UI state and one-off effects for a screen that finds
 * equipment. The current DiscoveryUiState lives in a StateFlow, and effects such as the GPS
 * request go out through a SharedFlow. Each callback logs a line, then launches a coroutine in the
 * view-model scope that emits a copy of the current state with some fields changed. Found devices
 * pile up without duplicates until a connection-type change to anything other than ANT or ANT+
 * clears them. discoveryJob holds the coroutine started by onScanFailed, and both onScanFailed and
 * onConnectionTypeChanged cancel it.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import com.jalrilia.BaseViewModel
import com.jalrilia.equipment.Equipment2
import com.jalrilia.equipment.EquipmentDiscovery
import com.jalrilia.equipment.EquipmentManufacturerAndModelHelper.Manufacturer
import com.jalrilia.equipment.FoundDevice
import com.jalrilia.training.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Subclasses supply the concrete view model; every listener callback except onDeviceFound is
 * final, so the state changes they make stay fixed.
 */
abstract class EquipmentDiscoveryHelperViewModel(
    val repository: AnalyticsTracker2,
    val dispatcher: ApplicationStateHandler,
    val settings: SensorRepository,
    context: BaseContext,
    val analytics: DeviceManager2,
    val preferences: SharedPreferences
) : BaseViewModel(context, dispatcher), EquipmentDiscovery.DiscoveryListener {

    abstract class Effect {
        data class GoAhead(val foundDevice: FoundDevice) : Effect()
        /**
         * The defaults are string resource ids for the dialog, so a plain
         * RequestGpsProviderPermission() already carries its title and message.
         */
        data class RequestGpsProviderPermission(
            val dialogTitle: Int = R.string.gps_dialog_title,
            val dialogMessage: Int = R.string.gps_dialog_message
        ) : Effect()

        object AdapterNotDetected : Effect()
    }

    /**
     * The context is only a constructor parameter, so an instance does not keep it.
     */
    open class DiscoveredDeviceItem(context: Context, open val device: FoundDevice)
    abstract class NavigationEvent {
        class Navigate(val target: DiscoveredDeviceItem?) : NavigationEvent()
    }

    val mutableState: MutableStateFlow<DiscoveryUiState> = MutableStateFlow(DiscoveryUiState())
    val state: StateFlow<DiscoveryUiState> = mutableState.asStateFlow()
    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped rather
     * than queued.
     */
    val mutableEvents = MutableSharedFlow<Effect>()
    val events: SharedFlow<Effect> = mutableEvents

    var discoveryJob: Job? = null
    override fun onDeviceFound(device: FoundDevice) {
        Timber.tag("EquipmentDiscoveryHelperViewModel")
            .d("onDeviceDiscovered")
        ViewModelScopes.getViewModelScope(this).launch {
            val list: List<FoundDevice> = mutableState.value.foundDevices
            // Duplicates are found with FoundDevice equality, so an equal device reported again
            // leaves the list and state unchanged.
            if (!list.contains(device)) {
                val current = state.value
                val arrayList = ArrayList<FoundDevice>()
                arrayList.addAll(mutableState.value.foundDevices)
                // Devices of these models are labelled as FTMS devices
                if (listOf(60, 109, 85, 72, 120).contains(device.modelId)) {
                    // This writes to the passed device object itself, so anything else holding it
                    // sees the prefixed address.
                    device.address = "(FTMS) " + device.address
                }
                arrayList.add(device)
                // Setting isLoading to false here ends the loading that startDiscoveryCollection
                // turns on, once the first new device arrives.
                mutableState.emit(current.copy(isLoading = false, foundDevices = arrayList))
            }
        }
    }

    final override fun onDeviceUpdated(manufacturer: String, value: String) {
        Timber.tag("EquipmentDiscoveryHelperViewModel")
            .d("onAntDependencyNotInstalled")
        ViewModelScopes.getViewModelScope(this).launch {
            mutableState.emit(state.value.copy(isLoading = false, isAntDependencyInstalled = false))
        }
    }

    final override fun onPermissionsRequired(perms: List<Permission2>) {
        Timber.tag("EquipmentDiscoveryHelperViewModel")
            .d("requestPermission " + perms.map { it.permissionName })
        ViewModelScopes.getViewModelScope(this).launch {
            mutableState.emit(state.value.copy(permissions = perms, isLoading = true))
        }
    }

    final override fun onConnectionTypeChanged(connectionType: Manufacturer) {
        Timber.tag("EquipmentDiscoveryHelperViewModel")
            .d("OnDiscoveryIsStopped")
        val list: List<Manufacturer?> =
            listOf(Manufacturer.ANTPLUS, Manufacturer.ANT)
        // ANT and ANT+ changes return early, keeping the job, flags and found list as they are.
        if (list.contains(connectionType)) {
            return
        }
        discoveryJob?.cancel()
        ViewModelScopes.getViewModelScope(this).launch {
            mutableState.emit(
                state.value.copy(
                    isLoading = false,
                    isScan = mutableState.value.foundDevices.isEmpty(),
                    isDiscovering = false,
                    foundDevices = emptyList()
                )
            )
        }
    }

    final override fun onScanStopped() {
        Timber.tag("EquipmentDiscoveryHelperViewModel")
            .d("checkIfGpsProviderIsEnabled")
        ViewModelScopes.getViewModelScope(this).launch { checkIfGpsProviderIsEnabled() }
    }

    final override fun onScanStarted() {
        Timber.tag("EquipmentDiscoveryHelperViewModel")
            .d("OnAdapterNotDetected")
        ViewModelScopes.getViewModelScope(this).launch { mutableEvents.emit(Effect.AdapterNotDetected) }
    }

    final override fun onScanFailed() {
        Timber.tag("EquipmentDiscoveryHelperViewModel")
            .d("OnDiscoveryIsStarted")
        discoveryJob?.cancel()
        // Cancelling first means discoveryJob only ever refers to the latest collection coroutine.
        discoveryJob = ViewModelScopes.getViewModelScope(this).launch { startDiscoveryCollection() }
    }

    /** A started discovery shows as discovering, loading until its first device is found. */
    suspend fun startDiscoveryCollection() {
        mutableState.emit(state.value.copy(isLoading = true, isScan = false, isDiscovering = true))
    }

    /** A Bluetooth scan finds nothing with the location provider off: the user is asked to turn it on. */
    suspend fun checkIfGpsProviderIsEnabled() {
        // If the context or the service is null, no effect is sent.
        val locationManager = analytics.context?.getSystemService(LocationManager::class.java)
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mutableEvents.emit(Effect.RequestGpsProviderPermission())
        }
    }
}
