/*
 * Sets the feed's enabled flag in its UI state, marks it refreshing when disabled and clears any
 * error, then fetches posts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SetEnabledLambda(private val viewModel: PostFeedViewModel, private val enabled: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Retries until the compare-and-set succeeds, so no concurrent state change is lost.
        while (true) {
            val stateFlow = viewModel.uiState
            val value = stateFlow.value as PostFeedViewModel.UiState
            if (stateFlow.compareAndSet(value, value.copy(isRefreshing = !enabled, isEnabled = enabled, error = null))) {
                break
            }
        }
        viewModel.fetchPosts(null, true)
    }
}
