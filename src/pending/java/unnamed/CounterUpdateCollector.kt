/*
 * Each emitted set of posts has its counters fetched through the view model's repository, and
 * those posts then leave the pending set.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CounterUpdateCollector(
    private val viewModel: PostFeedViewModel,
) : FlowCollector<Set<Post>> {

    override suspend fun emit(value: Set<Post>) {
        updateCounters(value)
    }

    suspend fun updateCounters(posts: Set<Post>) {
        // An empty set fetches nothing and leaves the pending set unchanged.
        if (posts.isEmpty()) return
        viewModel.postRepository.fetchCounters(posts, true)
        // the handled posts leave the pending set
        viewModel.hiddenPosts.update { it - posts }
    }
}
