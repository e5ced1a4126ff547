package unnamed

import androidx.datastore.core.DataStore
import androidx.lifecycle.viewModelScope
import com.jalrilia.BaseViewModel
import com.jalrilia.api.helper.model.me.NotificationsModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The notification settings' view model (no file holds it: written from its callers, the pending
 * NotificationsDialogRenderer's switch and NotificationsUpdater's e-mail change): the notifications
 * settings as the app's settings store (ApplicationSettingsDataStore) keeps them, changed there.
 */
class NotificationSettingsViewModel(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val settings: DataStore<ApplicationSettingsDataStore>,
) : BaseViewModel(context, stateHandler) {

    val notifications: StateFlow<NotificationsModel?> = settings.data.map { it.notificationsSettings }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun setMobileNotifications(enabled: Boolean) = update { it.copy(mobileNotifications = enabled) }

    fun setEmailNotifications(enabled: Boolean) = update { it.copy(emailNotifications = enabled) }

    private fun update(change: (NotificationsModel) -> NotificationsModel) {
        viewModelScope.launch { settings.updateData { it.copy(notificationsSettings = change(it.notificationsSettings)) } }
    }
}
