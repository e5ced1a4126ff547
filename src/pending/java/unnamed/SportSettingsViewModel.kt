package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalrilia.BaseViewModel
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SportSettingsViewModel(
    baseContext: BaseContext,
    private val navigator: ApplicationStateHandler,
    private val equipmentSelectorHandler: DeviceRepository2,
    private val equipmentDao: EquipmentDao,
    private val equipmentManager: EquipmentManager,
) : BaseViewModel(baseContext, navigator) {

    /**
     * Must be assigned before selectActivity runs, since it is passed to setCurrentProfile;
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences
    private val _items = MutableStateFlow<List<AddedEquipmentState>>(emptyList())

    val items: StateFlow<List<AddedEquipmentState>> = _items.asStateFlow()

    fun startObserving() {
        viewModelScope.launch {
            // Every new profile list triggers a connection attempt and replaces the whole item
            // list.
            equipmentSelectorHandler.getProfiles().collect { profiles ->
                equipmentManager.connectEquipment()
                _items.value = profiles.map { profile ->
                    AddedEquipmentState(
                        equipmentId = profile.id,
                        name = profile.name,
                        manufacturerName = profile.manufacturerName,
                        modelName = profile.modelName,
                        equipmentTypeIconRes = try {
                            // Any exception from the lookup or the name mapping falls back to the
                            // bike icon.
                            MachineType.fromName(equipmentDao.getById(profile.id).machineName).iconRes
                        } catch (e: Exception) {
                            R.drawable.ic_bike
                        },
                        hasConnectedEquipment = profile.id == equipmentManager.getCurrentProfileId(),
                        // An equipment is flagged when one of its entries has type 136, 137, 138 or 139
                        hasOneEquipmentUnsupported = if (equipmentManager.getCurrentProfileId() != -1L) {
                            // Only checked while a current profile is set (id other than -1); a
                            // null entry list counts as no unsupported entry.
                            equipmentManager.getProfileEntryDao()
                                .getEntriesFor(profile.id)
                                ?.any {
                                    it.type == 136 ||
                                            it.type == 138 ||
                                            it.type == 137 ||
                                            it.type == 139
                                } ?: false
                        } else {
                            false
                        }
                    )
                }
            }
        }
    }

    fun selectActivity(equipment: AddedEquipmentState, stateConnection: EquipmentConnectionState?) {
        // Selecting the profile that is already current does nothing.
        if (equipmentManager.getCurrentProfileId() == equipment.equipmentId) {
            return
        }

        viewModelScope.launch {
            equipmentManager.setCurrentProfile(sharedPreferences, equipment.equipmentId)
            // Only the connected flag changes: it moves to the selected item, and all other fields
            // are copied unchanged.
            _items.value = items.value.map {
                AddedEquipmentState(
                    equipmentId = it.equipmentId,
                    name = it.name,
                    manufacturerName = it.manufacturerName,
                    modelName = it.modelName,
                    equipmentTypeIconRes = it.equipmentTypeIconRes,
                    hasConnectedEquipment = it.equipmentId == equipment.equipmentId,
                    hasOneEquipmentUnsupported = it.hasOneEquipmentUnsupported
                )
            }
            stateConnection?.updateFromEquipment(equipmentManager)
            // The sport is read back from the manager after the new profile is set, so it matches
            // the selected equipment.
            navigator.setSport(JalriliaSport.fromApiName(equipmentManager.getActivityType()))
            startObserving()
        }
    }
}
