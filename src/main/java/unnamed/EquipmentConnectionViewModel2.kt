package unnamed

import android.content.SharedPreferences
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The base of the view models bound to the user's equipment (in no file; written from what
 * MultiplayerSessionViewModel and the challenges screen call of it): the app's state, the state holder
 * that keeps the chosen sport, the equipment manager and the remote display's index.
 */
abstract class EquipmentConnectionViewModel2(
    context: BaseContext,
    val sportRepository: ApplicationStateHandler,
    val deviceRepository: DeviceRepository2?,
    val savedPreferences: SharedPreferences,
    val profileManager: EquipmentManager,
) : BaseViewModel(context, sportRepository) {
    /** The app's state (the sport it shows, the signed-in user's context). */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<ApplicationState> = sportRepository.stateFlow as StateFlow<ApplicationState>

    /** The index the remote display client is handed (RemoteClient.index); -1 as the client's own. */
    var index = -1
}
