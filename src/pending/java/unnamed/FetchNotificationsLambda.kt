package unnamed

import com.dalnoren.sdk.domain.repository.NotificationRepository

class FetchNotificationsLambda(
    private val viewModel: NotificationsViewModel,
    private val forceRefresh: Boolean
) : suspend (jl5) -> Unit {
    override suspend fun invoke(scope: jl5) {
        val repository: NotificationRepository = this.viewModel.notificationRepository
        val uiState = this.viewModel.uiStateFlow
        var value: Any?
        do {
            value = uiState.value
        } while (!uiState.e(value, (value as NotificationsViewModel.UiState).copy(isLoading = this.forceRefresh)))
        repository.fetchNotifications()
        repository.fetchNotificationsSettings()
        // Loading is cleared only after both fetches have returned.
        do {
            value = uiState.value
        } while (!uiState.e(value, (value as NotificationsViewModel.UiState).copy(isLoading = false)))
    }
}
