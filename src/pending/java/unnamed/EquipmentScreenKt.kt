/*
 * Builds the equipment discovery screen from the view model's state and routes its results back to
 * the caller through callbacks. Discovery state is collected as Compose state and drives two
 * animated sizes plus the rendered body, while view model effects go to GpsStateCollector, which
 * can raise the location settings flag. Permission results, the rationale dialog and the Bluetooth
 * observer all end in the same onIncrease or onFtpHrPriorityClick callbacks. Dialog visibility and
 * the selected device addresses are saveable, and the action button connects every selected
 * device. DeviceList renders one spaced row per device.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jalrilia.equipment.FoundDevice
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Static composition local with a null default, so screens that provide no value read null.
 */
@JvmField
val LocalEquipmentScreen = staticCompositionLocalOf<Any?> { null }

/**
 * Creates a full-screen container that allows the user to control
 * and manage equipment.
 */
@Composable
fun EquipmentContent(
    context: Int,
    initialDistanceToHr: Int,
    isExpertWorkout: Boolean,
    disableTiTimeMode: Boolean,
    onResetDeviceClick: (FoundDevice) -> Unit,
    onSwipeToReset: () -> Unit,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
    onTiTimeModeClick: () -> Unit,
    onFtpHrPriorityClick: () -> Unit,
    scope: CoroutineScope,
    vm: EquipmentDiscoveryHelperViewModel,
    onConnect: Boolean = false,
) {
    val localContext = LocalContext.current
    val analytics = LocalAnalyticsTracker.current
    val uiState by vm.state.collectAsState()
    val permissionRequester = rememberPermissionRequester()
    val holderContext = LocalContext.current
    // Keyed on the current context, so the holder is rebuilt only when that context changes;
    // GpsStateCollector reads the package manager through it.
    val contextHolder = remember(holderContext) { ContextHolder().apply { this.context = holderContext } }

    // The header stays at 90 only while no devices are known and scanning is still running, so a
    // scan that ends empty shrinks it to 16.
    val animatedHeight by animateDpAsState(
        targetValue = if (uiState.devices.isEmpty() && !uiState.finishScanning) adaptiveDp(90) else adaptiveDp(16),
        label = "AnimatedHeight"
    )
    // Depends only on whether the device list is empty: 200 with no devices, 80 once at least one
    // is found.
    val animatedLottieSize by animateDpAsState(
        targetValue = if (uiState.devices.isEmpty()) adaptiveDp(200) else adaptiveDp(80),
        label = "AnimatedLottie"
    )

    val showPermissionDialog = rememberSaveable { mutableStateOf(false) }
    val showLocationSettings = rememberSaveable { mutableStateOf(false) }
    // Selection is kept as device address strings, which listSaver can save and restore, so the
    // selection outlives configuration changes.
    val selectedDevices = rememberSaveable(
        saver = listSaver<MutableState<List<String>>, String>(
            save = { it.value },
            restore = { mutableStateOf(it) }
        )
    ) { mutableStateOf(emptyList()) }
    // Not remembered, so each recomposition creates a new instance; only the LaunchedEffect inside
    // the content performs it.
    val resetAction = ResetAction()
    val showDetails = rememberSaveable { mutableStateOf(false) }

    // Reacts to the view model effects (missing adapter, disabled GPS provider)
    LaunchedEffect(vm) {
        // Collection restarts if the view model instance changes, and stops when this composable
        // leaves composition.
        vm.effect.collect(GpsStateCollector(localContext, contextHolder, vm, analytics, showLocationSettings))
    }

    // A grant calls onIncrease, a denial that still allows a rationale shows the dialog, and any
    // other denial calls onFtpHrPriorityClick.
    PermissionResultEffect(
        onResult = { granted ->
            if (granted) {
                onIncrease()
            } else if (permissionRequester.shouldShowRationale) {
                showPermissionDialog.value = true
            } else {
                onFtpHrPriorityClick()
            }
        }
    )

    // The dialog exists only while the flag is true, and both dismiss callbacks clear it.
    if (showLocationSettings.value) {
        val packageManager = localContext.packageManager
        val gpsSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        LocationSettingsDialog(
            null,
            vm.locationSettings,
            packageManager,
            gpsSettingsIntent,
            { _ -> showLocationSettings.value = false },
            { showLocationSettings.value = false },
        )
    }

    // The first callback asks for permissions again, while the other two close the dialog before
    // calling their callback.
    if (showPermissionDialog.value) {
        PermissionRationaleDialog(
            { vm.requestPermissions(localContext, permissionRequester) },
            {
                showPermissionDialog.value = false
                onFtpHrPriorityClick()
            },
            {
                showPermissionDialog.value = false
                onIncrease()
            },
            true,
        )
    }

    BluetoothStateObserver(
        { onIncrease() },
        { onFtpHrPriorityClick() },
        { vm.requestPermissions(localContext, permissionRequester) },
    )

    // The action stays disabled until at least one address is selected.
    DiscoveryScreen(
        title = initialDistanceToHr,
        subtitle = context,
        actionEnabled = selectedDevices.value.isNotEmpty(),
        isExpertWorkout = isExpertWorkout,
        showAction = true,
        onAction = {
            scope.launch {
                // Selected addresses that no longer match a listed device are skipped; each match
                // is connected first and then passed to onResetDeviceClick.
                uiState.devices
                    .filter { it.address in selectedDevices.value }
                    .forEach { device ->
                        vm.connect(localContext, device)
                        onResetDeviceClick(device)
                    }
            }
        },
        onClose = onSwipeToReset,
        content = {
            LaunchedEffect(Unit) { resetAction.perform() }
            EquipmentDiscoveryBody(
                uiState = uiState,
                headerHeight = animatedHeight,
                animationSize = animatedLottieSize,
                selectedDevices = selectedDevices,
                showDetails = showDetails,
                scope = scope,
                vm = vm,
                analytics = analytics,
                context = localContext,
                onDeviceClick = onResetDeviceClick,
                onTiTimeModeClick = onTiTimeModeClick,
                disableTiTimeMode = disableTiTimeMode,
                onConnect = onConnect,
            )
        }
    )

    ConnectionBottomBar(onClick = { onDecrease() })
}

@Composable
fun DeviceList(
    isSignalVisible: Boolean,
    connectedDevices: List<FoundDevice>,
    signalColor: (String) -> Unit,
    scrollState: (Pair<String, Boolean>) -> Unit,
    lostDevices: (String) -> Pair<String, Boolean>,
    isExclamationVisible: Boolean
) {
    // Each row, the first included, gets an 8dp spacer above it.
    connectedDevices.forEach { device ->
        Spacer(Modifier.height(8.dp))
        // The pair that lostDevices returns for the device address is passed to the row, together
        // with both callbacks.
        DeviceRow(
            null,
            lostDevices(device.address),
            signalColor,
            scrollState,
        ) {
            DeviceRowContent(isSignalVisible, device, isExclamationVisible)
        }
    }
}
