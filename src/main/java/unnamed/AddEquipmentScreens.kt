package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.equipment.FoundDevice
import com.jalrilia.training.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The add-equipment screen (AddEquipmentScreen, in no file; AddEquipmentDestination's content), written
 * from its destination and the discovery pieces the tree holds: the BLE discovery (BluetoothLeDiscovery,
 * unfiltered, reporting [equipmentModelId] as the found devices' model) runs while the screen shows, with
 * the onboarding's discovery view model as its listener (EquipmentDiscoveryScreen adds its discovery to
 * the lifecycle the same way); the machines and sensors it finds are listed, and the one the user picks is
 * saved ([saveFoundDevice]) and the screen goes back to the list it was opened from.
 */
@Composable
fun AddEquipmentScreen(
    navigator: Navigator,
    equipmentModelId: Int?,
    model: OnboardingDiscoveryModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val state by model.state.collectAsStateWithLifecycle()
    val discovery = remember(model) {
        BluetoothLeDiscovery(context, model, null).apply { equipmentModelId?.let { setDeviceType(it) } }
    }
    DisposableEffect(discovery) {
        // ON_CREATE takes the adapter; start makes the BLE manager the scan runs on.
        lifecycle.addObserver(discovery)
        discovery.start()
        discovery.startScan()
        onDispose {
            discovery.cancelScan()
            lifecycle.removeObserver(discovery)
        }
    }
    ScreenScaffold(R.string.equipment_add_title, { navigator.navigateBack() }) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (state.permissions.isNotEmpty()) Text(stringResource(R.string.equipment_add_bluetooth_off))
            else if (state.isDiscovering) Text(stringResource(R.string.equipment_add_searching))
            for (device in state.foundDevices) {
                Column(
                    Modifier.fillMaxWidth().clickable {
                        CoroutineScope(Dispatchers.Main).launch {
                            val profileId = withContext(Dispatchers.IO) { saveFoundDevice(context, device) }
                            // The component's equipment manager makes it the current profile, which connects it.
                            model.analytics.setCurrentProfile(model.preferences, profileId)
                            navigator.navigateBack()
                        }
                    }.padding(vertical = 12.dp),
                ) {
                    Text(device.name, style = MaterialTheme.typography.bodyLarge)
                    Text(device.address, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/**
 * Saves the picked device as EquipmentRegistrar.registerDevice saves it (pending: its catalogue model and
 * type, EquipmentProfile, RegistrationCallback and FeatureCodec are in no file): a new equipment profile
 * named after the device, its machine as the profile's primary equipment (address, the model the discovery
 * reported); the screen then has the component's equipment manager make it the current profile. A device reported with no model (0) is saved as model 0, which the manager builds as its default BLE bike
 * trainer.
 */
fun saveFoundDevice(context: Context, device: FoundDevice): Long {
    val database = JalriliaDatabase.getInstance(context)
    val profile = JalriliaProfile().apply {
        name = device.name
        modelId = device.modelId
    }
    val profileId = database.getActivityDao().insert(profile)
    val record = EquipmentRecord().apply {
        name = device.name
        connectionString = device.deviceId
        jalriliaEquipmentId = device.modelId
        uniqueId = device.deviceId
        this.profileId = profileId
        isPrimaryForAProfile = true
    }
    database.getRemoteDeviceDao().insert(record)
    return profileId
}
