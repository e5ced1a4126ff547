/*
 * Refetches posts for the stored query without appending to them, then clears the view model's
 * refreshing flag.
 */
package unnamed

class LoadDataLambda(
    private val viewModel: PostFeedViewModel,
    private val query: String,
) {

    suspend operator fun invoke() {
        viewModel.fetchPosts(filter = query, append = false)
        viewModel.isRefreshing = false
    }
}
