/*
 * Holds the paged post list for one feed as a StateFlow of UiState. Setting feedId starts a job
 * that loads the first page and reloads it whenever the repository signals a refresh. fetchPosts
 * builds each new state from a repository page or a failure. Dismiss and click events update a
 * separate set of hidden posts. Opening a post navigates to its details unless the post is
 * moderated.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

internal class PostFeedViewModel(
    dependencies: BaseCommunityViewModel.Dependencies,
    private val postRepository: PostRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    pollVoteUseCase: PollVoteUseCase,
) : CommunityActionViewModel(
    dependencies,
    translationRepository,
    toggleTranslationUseCase,
    setReactionUseCase,
    pollVoteUseCase
) {
    /**
     * A fresh state reports loading, so the first screen shows progress before any fetch finishes.
     */
    data class UiState(
        val posts: List<Post> = emptyList(),
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val nextPageCursor: String? = null,
        val scrollToTop: Boolean = false,
        val error: TextResource? = null,
    ) {
        /**
         * This is computed once when the state is constructed. Any state without a cursor reports
         * no further page.
         */
        val hasNextPage: Boolean = nextPageCursor != null
    }

    var refreshJob: Job? = null

    /**
     * Cancelling first means at most one refresh collector exists, for the latest id. A null or
     * empty id leaves no collector running.
     */
    var feedId: String? = null
        set(value) {
            field = value
            refreshJob?.cancel()
            if (value.isNullOrEmpty()) return
            // Loads the first page, then reloads it and scrolls to top on every refresh signal.
            refreshJob = viewModelScope.launch {
                fetchPosts(cursor = null, focus = true)
                postRepository.refreshItemListFlow(feedId = value).collect {
                    fetchPosts(cursor = null, focus = true)
                }
            }
        }

    var isRefreshing = false

    private val pageSize: Int? = 20

    /**
     * Success replaces the whole state, while failure copies it, so the posts already shown are
     * kept on error.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _hiddenPosts = MutableStateFlow(emptySet<Post>())

    /**
     * fetchPosts returns without effect while feedId is null or empty. The second coroutine
     * collects refreshes only if feedId is already set when it starts.
     */
    init {
        viewModelScope.launch {
            fetchPosts(cursor = null, focus = true)
        }
        viewModelScope.launch {
            val id = feedId
            if (!id.isNullOrEmpty()) {
                postRepository.refreshItemListFlow(feedId = id).collect {
                    fetchPosts(cursor = null, focus = true)
                }
            }
        }
    }

    /**
     * feedId is read when the call runs, not when it was scheduled. With pageSize 20, a null
     * cursor loads 20 posts with cursor "c1", and a call with "c1" appends the next page, giving
     * 40.
     */
    suspend fun fetchPosts(cursor: String?, focus: Boolean) {
        val id = feedId
        if (id.isNullOrEmpty()) return

        when (val result = postRepository.fetchItems(id, pageSize, cursor)) {
            is OctopusResult.Success -> {
                val feed: Feed = result.data
                // Replaces the whole state; a first page replaces the posts, a later page is
                // appended to earlier ones.
                _uiState.update {
                    UiState(
                        posts = if (cursor == null) feed.items.toList() else it.posts + feed.items.toList(),
                        isLoading = false,
                        isRefreshing = false,
                        nextPageCursor = feed.nextPageCursor,
                        scrollToTop = focus,
                        error = null,
                    )
                }
            }

            is OctopusResult.Failure -> {
                // The failure state is published 0.2 seconds later, and only after that is the
                // base class failure handling run.
                delay(0.2.seconds)
                _uiState.update { it.copy(isLoading = false, isRefreshing = false, error = result.asMessage()) }
                handleFailure(result)
            }
        }
    }

    /**
     * The cast throws if the item is not a Post. The post is added to the hidden set.
     */
    override fun onItemDismissed(item: OctopusItem) {
        val post = item as Post
        _hiddenPosts.update { withItem(post, it) }
    }

    override fun onItemClicked(item: OctopusItem) {
        val post = item as Post
        // Clicking removes the post from the hidden set again.
        _hiddenPosts.update { withoutItem(post, it) }
    }

    fun openPostDetails(
        post: Post,
        scrollToComments: Boolean = false,
        scrollToFeaturedComment: Boolean = false,
    ) {
        // Make sure moderated posts are not opened and do nothing
        if (post.status is Status.Moderated) return

        // The last argument is whether the post has a featured comment, and the trailing lambda
        // does nothing.
        navigate(
            OctopusDestination.PostDetails(
                post.id,
                null,
                scrollToComments,
                scrollToFeaturedComment,
                OctopusDestination.Origin.SDK,
                post.featuredComment != null
            )
        ) { }
    }
}
