/*
 * Loads a page of notifications and mirrors the flow's progress into the view model's state:
 * loading at start, error on failure, success per emitted page.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun stateUpdateJob(viewModel: NotificationsScreenViewModel, loadMore: Boolean, showLoading: Boolean) {
    
    // The current state feeds the pagination parameters, so it must be an AsyncState or the cast
    // throws.
    val value = viewModel.state.value as AsyncState<*>
    
    val repo = viewModel.repository
    
    val flow = repo.observeProfile(
        true,
        BaseViewModel.buildPaginatedParams(emptyMap(), value, loadMore)
    )
    
    flow.onStart {
            // Only a fresh load with showLoading replaces the state with loading; loading more
            // leaves the current state untouched.
            if (showLoading && !loadMore) {
                val state = viewModel.state
                // Retry until the state swap succeeds
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, AsyncState.LoadingState))
            }
        }
    .catch { error ->
            val state = viewModel.state
            do {
                val current = state.value
            } while (!state.compareAndSet(current, AsyncState.ErrorState(error)))
        }
        .collect { page ->
            val state = viewModel.state
            do {
                val current = state.value
            } while (!state.compareAndSet(current, AsyncState.SuccessState(page as ResourcePaginated<NotificationModel>)))
        }
    
}
