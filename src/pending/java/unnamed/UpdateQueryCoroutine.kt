/*
 * On a new query, stores it as feedId and passes null to a on the previous navigator job. It then
 * marks the UI state loading with no error. Finally it starts LoadFeedCoroutine, kept as the new
 * navigator, and SetEnabledLambda with false.
 */
package unnamed

class UpdateQueryCoroutine(private val store: PostFeedViewModel, private val query: String) : suspend (jl5) -> Unit {
    override suspend fun invoke(scope: jl5) {
        val newQuery = query
        val viewModel: PostFeedViewModel = store
        // Running again with the same query does nothing.
        if (viewModel.feedId != newQuery) {
            viewModel.feedId = newQuery
            val previousJob = viewModel.navigator
            previousJob?.a(null)
            val state = viewModel.uiState
            // Retry until the loading state is stored without a concurrent change.
            do {
                val value = state.value
                val updated = value.copy(isLoading = true, error = null)
            } while (!state.e(value, updated))
            viewModel.navigator = pb2.d(vio.a(viewModel), null, null, LoadFeedCoroutine(viewModel, newQuery, null), 3)
            pb2.d(vio.a(viewModel), null, null, SetEnabledLambda(viewModel, false, null), 3)
        }
    }
}
