/*
 * Keeps the list of added equipment profiles for a settings screen and lets the user pick which
 * one is active. startObserving collects the repository's profile stream, calls connectEquipment
 * on each emission, and maps every profile to an AddedEquipmentState carrying an icon, a selected
 * flag and an unsupported flag, which it publishes through items. selectActivity switches the
 * current profile, rewrites the selected flags right away, updates the navigator's sport and then
 * restarts observation. sharedPreferences is lateinit, so it must be assigned before
 * selectActivity runs.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalrilia.BaseViewModel
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SportSettingsViewModel(
    baseContext: BaseContext,
    private val navigator: ApplicationStateHandler,
    val equipmentSelectorHandler: DeviceRepository2,
    val equipmentDao: EquipmentDao,
    val equipmentManager: EquipmentManager,
) : BaseViewModel(baseContext, navigator) {

    lateinit var sharedPreferences: SharedPreferences
    private val _items = MutableStateFlow<List<AddedEquipmentState>>(emptyList())

    val items: StateFlow<List<AddedEquipmentState>> = _items.asStateFlow()

    /**
     * Holds the one collecting coroutine, so a restart cancels the previous collector instead of
     * leaving two collectors writing to items.
     */
    private var observeJob: Job? = null

    fun startObserving() {
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            equipmentSelectorHandler.observeAll().collect { profiles ->
                equipmentManager.connectEquipment()
                // The whole list is rebuilt on every emission, so the selected and unsupported
                // flags are recomputed against the current profile each time.
                _items.value = profiles.map { profile ->
                    AddedEquipmentState(
                        profile.id!!,
                        profile.name,
                        profile.manufacturerName,
                        profile.modelName,
                        try {
                            MachineType.fromName(equipmentDao.findById(profile.id!!).equipmentType).iconRes
                        } catch (e: Exception) {
                            // Any exception from the DAO lookup or from parsing the type still
                            // gives a row, shown with the bike icon.
                            R.drawable.ic_bike
                        },
                        profile.id == equipmentManager.currentProfileId,
                        // An equipment is flagged when one of its entries has type 136, 137, 138 or 139
                        if (equipmentManager.currentProfileId != -1L) {
                            // This check runs only while some profile is current, meaning its id
                            // is not -1; a null entry list counts as not flagged.
                            equipmentManager.profileEntryDao!!
                                .getEquipmentsForProfile(profile.id!!)
                                ?.any {
                                    it.jalriliaEquipmentId == 136 ||
                                            it.jalriliaEquipmentId == 138 ||
                                            it.jalriliaEquipmentId == 137 ||
                                            it.jalriliaEquipmentId == 139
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
        // Choosing the profile that is already current does nothing: no coroutine, no navigator
        // update and no restart.
        if (equipmentManager.currentProfileId == equipment.equipmentId) {
            return
        }

        viewModelScope.launch {
            equipmentManager.setCurrentProfile(sharedPreferences, equipment.equipmentId)
            // Updates the selection flags at once and copies the other fields, so the UI shows the
            // new choice before the next repository emission.
            _items.value = items.value.map {
                AddedEquipmentState(
                    it.equipmentId,
                    it.name,
                    it.manufacturerName,
                    it.modelName,
                    it.equipmentTypeIconRes,
                    it.equipmentId == equipment.equipmentId,
                    it.hasOneEquipmentUnsupported
                )
            }
            // Runs after setCurrentProfile, so the activity type read here is the one for the
            // newly chosen profile.
            navigator.setSport(JalriliaSport.fromApiName(equipmentManager.getActivityType()))
            // Restarting rebuilds the states against the new currentProfileId.
            startObserving()
        }
    }
}
