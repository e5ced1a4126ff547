/*
 * Applies the current equipment profile to the view model, then starts equipment handling. The
 * profile's wheel circumference picks a matching ScreenConfig2 entry, falls back to ISO25_622 when
 * there is no circumference, or becomes an integer device name when nothing matches. With the
 * feature flag on, the view model is just marked connected. Otherwise a new DataPresenter is wired
 * to the shared EquipmentManager, the connection status is reported, each present equipment slot
 * triggers its view-model callback, and all equipment is readied before the presenter is stored.
 */
package unnamed

import com.jalrilia.equipment.Equipment2
import kotlinx.coroutines.flow.update

class EquipmentConnectLambda(
    val viewModel: ViewModel3
) {
    fun connect() {
        val profile: EquipmentProfile? = viewModel.profileManager.getCurrentProfile()
        when(val wheelCircumference = profile?.wheelCircumference) {
            null -> {
                viewModel.standardFlow.value = ScreenConfig2.ISO25_622
            }
            else -> {
                // Matching uses exact float equality, so a circumference of 2100.5 only matches an
                // entry whose ratio converts to exactly 2100.5f.
                val ratio: ScreenConfig2? =
                    ScreenConfig2.entries.find { it.ratio.toFloat() == wheelCircumference }

                when(ratio) {
                    null -> {
                        // An unmatched circumference is truncated, so 2100.7 becomes the name
                        // "2100", and the standard flow keeps its previous value.
                        viewModel.deviceNameFlow.value = wheelCircumference.toInt().toString()
                    }
                    else -> {
                        viewModel.standardFlow.value = ratio
                    }
                }
            }
        }

        viewModel.statusFlow.update { state ->
            state.copy(profileName = profile?.name)
        }

        viewModel.sensorData = profile

        // With the flag on, none of the equipment manager setup below runs.
        if (FeatureFlags.flag.isEnabled(viewModel.appContext, null)) {
            viewModel.updateConnectionState(true)
        } else {
            val materialsBox: DataPresenter = DataPresenter()
            val equipmentManager: EquipmentManager = EquipmentManager.getInstance()
            materialsBox.equipmentManager = equipmentManager
            EquipmentServices.initialize()
            val connectionListener = DataPresenter.ConnectionStateListener(materialsBox)
            materialsBox.viewModel = viewModel
            // The listener wraps the presenter and becomes the manager's session before any
            // connection attempt below.
            equipmentManager.session = connectionListener
            val currentProfileName: String? = equipmentManager.getCurrentProfile()?.name
            // Profile sync starts in the view model scope only when the manager already has a
            // named profile, and it runs alongside the remaining steps.
            if (currentProfileName != null) {
                CoroutineLauncher3.launch(
                    ViewModelScopes.getViewModelScope(viewModel),
                    block = ProfileSyncCoroutine(
                        viewModel,
                        currentProfileName,
                        null
                    )
                )
            }

            val primaryEquipment: Equipment2? = equipmentManager.primaryEquipment
            // A primary device that is already connected is reported as CONNECTED without
            // reconnecting. Otherwise CONNECTING is reported first and then a connection starts.
            if (primaryEquipment != null && primaryEquipment.isConnected()) {
                viewModel.onState(DataPresenter.Status.CONNECTED)
            } else {
                viewModel.onState(DataPresenter.Status.CONNECTING)
                equipmentManager.connectEquipment()
            }

            if (equipmentManager.isFixedSlopeDevice()) {
                viewModel.onStop()
            }
            if (equipmentManager.secondaryEquipment != null) {
                viewModel.onResume()
            }
            // If the tertiary slot, the quinary slot or both are present, onFinish is called once.
            if (equipmentManager.tertiaryEquipment != null || equipmentManager.quinaryEquipment != null) {
                viewModel.onFinish()
            }
            if (equipmentManager.quaternaryEquipment != null) {
                viewModel.onPause()
            }
            // onReset needs a primary device and a treadmill or stride equipment type.
            if (equipmentManager.primaryEquipment != null &&
                (equipmentManager.getEquipmentType() == Equipment2.EquipmentType2.TYPE_TREADMILL ||
                        equipmentManager.getEquipmentType() == Equipment2.EquipmentType2.TYPE_STRIDE)) {
                viewModel.onReset()
            }
            equipmentManager.readyAllToStart()
            viewModel.dataPresenter = materialsBox
        }
    }
}
