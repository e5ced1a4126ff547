/*
 * Pending hidden posts are collected after a half-second quiet period, and each settled set is
 * passed to a CounterUpdateCollector.
 */
package unnamed

import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration.Companion.seconds

internal class CounterRefresher(
    private val viewModel: PostFeedViewModel,
) {

    suspend fun refresh() {
        viewModel.hiddenPosts
            .debounce(0.5.seconds)
            .collect(CounterUpdateCollector(viewModel))
    }
}
