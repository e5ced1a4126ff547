package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalrilia.training.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The equipment management screen's content, written from the pending, lowered ProfileScreen.render
 * (its row lambdas ListItemContent and RouteSelectAction): the user's saved machines (the view
 * model's items, observed once the screen is first shown), each with its icon, name, brand and
 * model and whether it is the one in use; a tap makes it the current one (selectActivity) and opens
 * its details; its add button opens the add-equipment screen; its remove button asks to confirm
 * (the screen's dialog), and the confirmation deletes
 * it (ClearSelectionAction's DeleteItemLambda, on the IO dispatcher).
 */
@Composable
fun EquipmentManagementContent(navigator: Navigator, viewModel: SportSettingsViewModel = hiltViewModel()) {
    val items by viewModel.items.collectAsStateWithLifecycle()
    // The item the remove dialog asks about, and whether the dialog shows (ItemClickHandler sets both).
    val removing = remember { mutableStateOf<AddedEquipmentState?>(null) }
    val showDialog = rememberSaveable { mutableStateOf(false) }
    // The saved flag starts the observation once a screen, not again when the list is shown anew (MarkShownOnce).
    val shown = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) { markShownOnce(viewModel, shown) }
    ScreenScaffold(R.string.equipment_management_title, { navigator.navigateBack() }) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (items.isEmpty()) Text(stringResource(R.string.equipment_management_empty))
            // The lowered screen keeps a result holder for AddEquipmentDestination: its add button
            // opens the destination's default route (ScopedLaunchLambda's navigation).
            TextButton(onClick = { navigator.navigate(AddEquipmentDestination.buildRoute().route) {} }) {
                Text(stringResource(R.string.equipment_add))
            }
            for (item in items) {
                Row(
                    Modifier.fillMaxWidth().clickable {
                        viewModel.selectActivity(item, null)
                        navigator.navigate(EquipmentDetailsScreen.route) {}
                    }.padding(vertical = 12.dp),
                ) {
                    Image(painterResource(item.equipmentTypeIconRes), null, Modifier.padding(end = 12.dp))
                    Column(Modifier.weight(1f)) {
                        Text(item.name, style = MaterialTheme.typography.bodyLarge)
                        Text("${item.manufacturerName} ${item.modelName}", style = MaterialTheme.typography.bodySmall)
                        if (item.isPrimaryProfile) Text(stringResource(R.string.equipment_in_use), style = MaterialTheme.typography.bodySmall)
                    }
                    TextButton(onClick = { removing.value = item; showDialog.value = true }) { Text(stringResource(R.string.equipment_remove)) }
                }
            }
        }
    }
    val selected = removing.value
    if (showDialog.value && selected != null) {
        MessageDialog(
            onConfirm = {
                CoroutineScope(Dispatchers.IO).launch { DeleteItemLambda(viewModel, selected.equipmentId)() }
                showDialog.value = false
            },
            onDismiss = { showDialog.value = false },
            message = stringResource(R.string.equipment_remove_message),
            confirmColor = MaterialTheme.colorScheme.primary,
            dismissColor = MaterialTheme.colorScheme.primary,
        )
    }
}

/**
 * The equipment details screen's content (EquipmentDetailsContent, in no file): the current
 * equipment profile of the manager (the one the management list selected), its model and brand,
 * its primary machine's name and whether that machine is connected.
 */
@Composable
fun EquipmentDetailsContent(navigator: Navigator, manager: DeviceManager2 = DeviceManager2.getInstance()) {
    val profile = manager.currentProfile
    ScreenScaffold(R.string.equipment_details_title, { navigator.navigateBack() }) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (profile == null) return@Column
            Text(profile.name ?: "", style = MaterialTheme.typography.titleMedium)
            LabeledText(stringResource(R.string.equipment_details_model), profile.modelName ?: "")
            LabeledText(stringResource(R.string.equipment_details_brand), profile.manufacturerName ?: "")
            LabeledText(stringResource(R.string.equipment_details_machine), manager.currentEntry?.name ?: "")
            val connected = manager.primaryEquipment?.isConnected == true
            Text(stringResource(if (connected) R.string.equipment_details_connected else R.string.equipment_details_not_connected))
        }
    }
}
