package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import com.dalnoren.sdk.ui.OctopusDestination
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the community feed list, responsible for:
 *  - Fetching available root feeds
 *  - Tracking the currently selected feed
 *  - Cleaning up orphaned items on start-up
 *  - Reacting to real-time events (e.g. newly created posts)
 *  - Handling one-off UI effects
 */
internal class CommunityViewModel(
    params: CommunityActionViewModel.Dependencies,
    private val rootFeedRepository: RootFeedRepository,
    private val postRepository: PostRepository,
    private val commentRepository: CommentRepository,
) : CommunityActionViewModel(params) {

    /**
     * isLoading starts true, so the first render shows loading before the fetch coroutine runs.
     */
    private val uiStateFlow = MutableStateFlow(UiState())

    /** Public, immutable view of the UI state so that observers can only read, not write. */
    val uiState = uiStateFlow.asStateFlow()

    /**
     * With no replay or buffer, an effect emitted while nothing collects is lost, and emit
     * suspends until every current subscriber has received it.
     */
    private val eventChannel = MutableSharedFlow<UiEffect>()

    /** Hot stream of one-off UI effects. */
    val events = eventChannel.asSharedFlow()

    /**
     * Each launch below is an independent coroutine. Steps run in order only within one block, not
     * across blocks.
     */
    init {
        // 1. Clean up any orphaned items as soon as the ViewModel is created
        viewModelScope.launch {
            // Posts are cleaned before comments because both calls run one after the other in the
            // same coroutine.
            postRepository.deleteLocalOrphanedItems()
            commentRepository.deleteLocalOrphanedItems()
        }

        // 2. Observe the feed list and keep the UI state in sync
        viewModelScope.launch {
            // The current selection is kept only if that feed is still in the new list. Otherwise
            // it falls back to the first feed, or null if the list is empty. Example: selected b,
            // new feeds [a, c], result a.
            rootFeedRepository.rootFeeds.filterNotNull()
                .collect { feeds ->
                    uiStateFlow.update { current ->
                        current.copy(
                            feeds = feeds,
                            selectedFeedId = current.selectedFeedId?.takeIf { id -> feeds.any { it.id == id } }
                                ?: feeds.firstOrNull()?.id
                        )
                    }
                }
        }

        // 3. Observe domain events and react when new posts are created
        viewModelScope.launch {
            octopusEvents.eventsFlow.collect { event ->
                if (event is OctopusEvents.Event.PostCreated) {
                    // A new post moves the selection to the first feed. With no feeds, the state
                    // stays unchanged.
                    uiStateFlow.update { current ->
                        val firstFeed = current.feeds.firstOrNull()
                        if (firstFeed?.id != null) {
                            current.copy(selectedFeedId = firstFeed.id)
                        } else {
                            current
                        }
                    }
                } else if (event is OctopusEvents.Event.Session.CommunityStarted && event.showGamificationSheet) {
                    // Since this emit can suspend, later domain events wait until the effect is
                    // delivered.
                    eventChannel.emit(UiEffect.ShowGamificationSheet)
                }
            }
        }

        // 4. Fetch the root feeds, surfacing a failure as the UI error
        viewModelScope.launch {
            // The old error is cleared before retrying, so a successful fetch leaves no error
            // shown.
            uiStateFlow.update { it.copy(isLoading = true, error = null) }
            rootFeedRepository.fetchRootFeeds().let { res ->
                if (res is OctopusResult.Failure) {
                    uiStateFlow.update { it.copy(error = FailureMessageMapper.map(res)) }
                    handleFailure(res)
                }
            }
            // isLoading is reset after both success and failure.
            uiStateFlow.update { it.copy(isLoading = false) }
        }

        lifecycleEvents.onCommunityScreenCreated()
    }

    /**
     * Sets the currently active feed the user is viewing.
     */
    fun setSelectedFeed(feed: RootFeed) {
        uiStateFlow.update { it.copy(selectedFeedId = feed.id) }
    }

    /**
     * Fetches the root feeds again each time the screen resumes; the list shown stays until they
     * arrive.
     */
    fun onResume() {
        viewModelScope.launch { rootFeedRepository.fetchRootFeeds() }
    }

    /** Refreshes the connection, and with it the current user's profile. */
    fun refreshProfile() {
        viewModelScope.launch { connectionRepository.checkConnection() }
    }

    fun onPostClicked(post: Post) = navigate(OctopusDestination.PostDetails(post.id))

    /** Hands this screen's one-off effects to the community host while the screen is shown. */
    suspend fun collectEvents(host: GamificationViewModel3) {
        events.collect { effect ->
            when (effect) {
                UiEffect.ShowGamificationSheet -> host.markGamificationSheetShown()
            }
        }
    }

    override fun onCleared() {
        // This pairs with onCommunityScreenCreated, which is called at the end of init.
        lifecycleEvents.onCommunityScreenDestroyed()
        super.onCleared()
    }

    /**
     * Immutable representation of what the UI needs to render.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val feeds: List<RootFeed> = emptyList(),
        val selectedFeedId: String? = null,
        val error: TextResource? = null
    ) {
        /**
         * This is computed once per state copy. A missing or null id falls back to the first feed,
         * and an empty list gives null.
         */
        val selectedFeed = feeds.find { it.id == selectedFeedId }
            ?: feeds.firstOrNull()

        /** What the screen shows: the selected feed's id. */
        val contentKey: String? = selectedFeed?.id
    }

    /**
     * One-off effects that should be handled once and then discarded.
     */
    sealed interface UiEffect {
        data object ShowGamificationSheet : UiEffect
    }
}
