/*
 * Fetches counters for the view model's current posts, passing false.
 */
package unnamed

class PostCountersFetcher(private val viewModel: PostFeedViewModel) {
    suspend fun fetch() {
        viewModel.postRepository.fetchCounters(viewModel._uiState.value.posts, false)
    }
}
