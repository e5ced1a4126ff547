/*
 * Runs a notifications refresh as a coroutine body. It sets the view model's isLoading to
 * forceRefresh, fetches notifications and then their settings from the repository, and finally
 * sets isLoading back to false.
 */
package unnamed

import com.dalnoren.sdk.domain.repository.NotificationRepository
import kotlinx.coroutines.CoroutineScope

class FetchNotificationsLambda(
    private val viewModel: NotificationsViewModel,
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository: NotificationRepository = this.viewModel.repository
        val uiState = this.viewModel.uiStateFlow
        var value: Any?
        do {
            // The compareAndSet loop retries until no other writer changed the state in between,
            // so concurrent updates to other UiState fields are kept.
            value = uiState.value
        } while (!uiState.compareAndSet(value, (value as NotificationsViewModel.UiState).copy(isLoading = this.forceRefresh)))
        repository.fetchNotifications()
        repository.fetchNotificationsSettings()
        do {
            value = uiState.value
        } while (!uiState.compareAndSet(value, (value as NotificationsViewModel.UiState).copy(isLoading = false)))
    }
}
