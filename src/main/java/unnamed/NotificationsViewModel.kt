/*
 * Keeps one UiState for a notifications screen in step with the repository. Two coroutines in
 * viewModelScope copy each emission of the notification list and of the settings into uiStateFlow.
 * A third coroutine starts an initial fetch. Readers see the same state through the read-only
 * uiState2.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.domain.model.Settings
import com.dalnoren.sdk.domain.repository.NotificationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationsViewModel(
        deps: CommunityActionViewModel.Dependencies,
        val repository: NotificationRepository,
        ) : CommunityActionViewModel(deps) {

    data class UiState(
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = true,
        val notificationsSettings: Settings.Notifications? = null,
        val notifications: List<Notification> = emptyList(),
        val error: Throwable? = null,
    ) {
        /**
         * Computed once when each UiState is built, so it follows the settings held in that copy;
         * it is false while the settings are still null.
         */
        val pushEnabled: Boolean = notificationsSettings?.pushEnabled ?: false
    }

    val uiStateFlow = MutableStateFlow(UiState())
    val uiState2 = uiStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            // update retries its copy when there is contention, so the two collectors can write
            // different fields without overwriting each other's changes.
            repository.notificationsFlow.collect { notifications ->
                uiStateFlow.update { state -> state.copy(notifications = notifications) }
            }
        }
        viewModelScope.launch {
            repository.notificationsSettingsFlow.collect { notificationSettings ->
                uiStateFlow.update { state -> state.copy(notificationsSettings = notificationSettings) }
            }
        }
        // Runs alongside the two collectors, so the fetch may finish before or after their first
        // emissions.
        viewModelScope.launch(block = FetchNotificationsLambda(this, false))
    }
}
