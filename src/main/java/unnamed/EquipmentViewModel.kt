/*
 * Keeps zoom level, selected item and equipment info as state flows, each a mutable flow with a
 * read-only view. Construction runs in a fixed order: it creates the flows, restores equipment
 * info from the saved state handle, launches a collector coroutine on the given dispatcher, and
 * then calls saveEquipmentSelection. That call can replace the restored info with the device
 * source's current primary equipment, so the flows must already exist when it runs.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jalrilia.equipment.Equipment2
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EquipmentViewModel(
    window: CoroutineDispatcher,
    val config: SettingsRepository,
    val equipmentSource: DeviceManager2,
    val savedState: SavedStateHandle
) : ViewModel() {

    /**
     * Each mutable flow is paired with the read-only view below it, which asStateFlow creates in
     * init.
     */
    val _zoomLevel: MutableStateFlow<Any?>
    val zoomLevel: StateFlow<Any?>
    val _selectedItem: MutableStateFlow<Any?>
    val selectedItem: StateFlow<Any?>
    val _equipmentInfo: MutableStateFlow<Any?>
    val equipmentInfo: StateFlow<Any?>

    init {
        val defaultZoom = ZoomLevel.ZOOM_100
        _zoomLevel = MutableStateFlow(1.0f)
        zoomLevel = _zoomLevel.asStateFlow()
        _selectedItem = MutableStateFlow(null)
        selectedItem = _selectedItem.asStateFlow()

        // Restores the last saved equipment selection, if complete.
        val equipmentId: Int? = savedState.get("equipment_id") as Int?
        var initialInfo: EquipmentInfo? = null
        // Info is restored only when id, type and sport key are all present. For example, a saved
        // id 7 and type but no sport key leaves the flow starting at null.
        if (equipmentId != null) {
            val type = savedState.get("equipment_type_legacy") as String?
            if (type != null) {
                val sport = savedState.get("sport_key") as String?
                if (sport != null) {
                    initialInfo = EquipmentInfo(equipmentId, type, sport)
                }
            }
        }

        _equipmentInfo = MutableStateFlow(initialInfo)
        equipmentInfo = _equipmentInfo.asStateFlow()

        // Starts EquipmentCollectLambda in the view model's scope on the injected dispatcher.
        CoroutineLauncher.launch(
            ViewModelScopes.getViewModelScope(this), window, null,
            EquipmentCollectLambda(this, null), 2
        )

        // This runs after all flows are set, because it writes to _equipmentInfo.
        saveEquipmentSelection()
    }

    fun saveEquipmentSelection() {
        val type = equipmentSource.primaryEquipment?.type?.name
        val primary = equipmentSource.primaryEquipment
        // Rowing machine maps to ROWING, treadmill or elliptical to RUNNING, and no primary
        // equipment to null. Any other equipment type falls through to CYCLING.
        val sportKey = when (primary?.type) {
            Equipment2.EquipmentType2.TYPE_ROWING_MACHINE -> JalriliaSport.ROWING.apiName
            Equipment2.EquipmentType2.TYPE_TREADMILL, Equipment2.EquipmentType2.TYPE_ELLIPTICAL -> JalriliaSport.RUNNING.apiName
            null -> null
            else -> JalriliaSport.CYCLING.apiName
        }
        val id = equipmentSource.primaryEquipment?.jalriliaId

        // Saved state and the flow change only when type, id and sport key are all non-null. With
        // no primary equipment, the earlier values stay as they are.
        if (type != null && id != null && sportKey != null) {
            val handle = savedState
            handle["equipment_id"] = id
            handle["equipment_type_legacy"] = type
            handle["sport_key"] = sportKey
            _equipmentInfo.value = EquipmentInfo(id, type, sportKey)
        }
    }
}
