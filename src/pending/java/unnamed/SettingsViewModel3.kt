/*
 * Hands its context, state handle, device repository, preferences and equipment manager straight
 * to EquipmentConnectionViewModel2, keeping only settingsHolder as its own property.
 */
package unnamed

import android.content.SharedPreferences
import com.jalrilia.AsyncState

class SettingsViewModel3(
    context: BaseContext,
    savedStateHandle: ApplicationStateHandler,
    deviceRepository: DeviceRepository2?,
    savedPreferences: SharedPreferences,
    equipmentManager: EquipmentManager,
    val settingsHolder: DataStore<ApplicationSettings>,
)
    : EquipmentConnectionViewModel2(
        context = context,
        savedStateHandle = savedStateHandle,
        deviceRepository = deviceRepository,
        savedPreferences = savedPreferences,
        equipmentManager = equipmentManager
) {
    /**
     * Runs after the superclass constructor has finished, and starts no work that later code can
     * observe.
     */
    init {
        // the created state is not kept
        MutableStateFlow(AdvertisementScreenState(uiState = AsyncState.LoadingState))
    }
}
