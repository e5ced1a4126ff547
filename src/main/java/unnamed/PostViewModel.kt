/*
 * Keeps the screen state for one post, identified by postId, in a StateFlow that the UI reads
 * through uiState. At construction three coroutines start. One copies the locally stored post into
 * the state. One leaves the screen when the post's author appears among blocked profiles. One
 * reacts to app events by refreshing, refetching counters or leaving. refreshPost does the network
 * fetch, records the opening once and routes failures. onBackPressed and setLoading drive the
 * unsaved-changes dialog and the exit through showWelcome.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PostViewModel(
    dependencies: CommunityActionViewModel.Dependencies,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    pollVoteUseCase: PollVoteUseCase,
    private val postRepository: PostRepository,
    val postId: String,
    val origin: OctopusDestination.Origin,
    private val fromSdk: Boolean
) : TranslatableViewModel(dependencies, translationRepository, toggleTranslationUseCase, setReactionUseCase, pollVoteUseCase) {

    private val uiStateFlow: MutableStateFlow<PostUiState> = MutableStateFlow(PostUiState())
    val uiState: StateFlow<PostUiState> = uiStateFlow.asStateFlow()

    // Set after the first fetch so the post opening is tracked only once.
    private var trackedOpen: Boolean = false

    data class PostUiState(
        val post: Post? = null,
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val draftComment: Comment.Draft? = null,
        val showUnsavedChangesDialog: Boolean = false
    )

    init {

        viewModelScope.launch {

            // A null emission keeps the post already shown instead of clearing it, and any
            // emission, null or not, ends the loading state.
            postRepository.getLocalItemFlow(postId).collect { post ->
                uiStateFlow.update { it.copy(post = post ?: it.post, isLoading = false) }
            }

        }
        viewModelScope.launch {
            // mapNotNull skips emissions where the profile or its blocked list is null, so only a
            // known blocked list can close the screen.
            profileState.mapNotNull { it?.blockedProfiles }.collect { blockedProfiles ->
                val post = uiStateFlow.value.post
                // The author's userId is compared against the ids of every blocked profile, and a
                // match sends the user back through showWelcome.
                if (post != null &&
                    post.author?.userId in blockedProfiles.map { it.userId }
                )
                    showWelcome()
            }
        }
        viewModelScope.launch {
            octopusEvents.eventsFlow.collect { event ->
                when (event) {
                    is OctopusEvents.Event.ProfileUpdated -> {
                        refreshPost(forceRefresh = false)
                    }

                    is OctopusEvents.Event.CommentCreated -> {
                        // Only comments whose parentId equals this post trigger a counters fetch;
                        // all other comment events are ignored here.
                        if (event.item.parentId == postId)
                            postRepository.fetchCounters(postId)
                    }

                    is OctopusEvents.Event.CommentDeleted -> {
                        if (event.item.parentId == postId)
                            postRepository.fetchCounters(postId)
                    }

                    is OctopusEvents.Event.PostDeleted -> {
                        if (event.item.id == postId)
                            showWelcome()
                    }

                    else -> Unit
                }
            }
        }
    }

    suspend fun refreshPost(forceRefresh: Boolean) {
        val result = postRepository.fetchItem(postId, forceRefresh)
        // Loading is cleared whatever the result, so a failed fetch still ends the loading state.
        uiStateFlow.update { it.copy(isLoading = false) }
        // The open event is sent only on the first call. Its success flag comes from this fetch,
        // SDK origin maps to Sdk carrying fromSdk, and CLIENT_APP maps to ClientApp.
        if (!trackedOpen) {
            trackerRepository.trackPostOpened(
                result.isSuccess,
                when (origin) {
                    OctopusDestination.Origin.SDK -> TrackerEvent.PostOpened.Origin.Sdk(fromSdk)
                    OctopusDestination.Origin.CLIENT_APP -> TrackerEvent.PostOpened.Origin.ClientApp
                }
            )
        }
        // A when takes the first matching branch, so ContentUnavailable must stay above the
        // general Failure branch to get its own error message with showWelcome as the follow-up.
        when (result) {

            is OctopusResult.Failure.ContentUnavailable -> showError(
                FailureMessageMapper.map(result)
            ) { showWelcome() }

            is OctopusResult.Failure -> handleFailure(result)

            is OctopusResult.Success -> Unit

        }
        trackedOpen = true
    }

    fun onBackPressed() {
        // Leaves at once when access is denied or there is no draft with content. A null draft
        // counts as empty because hasContent is compared with true.
        if (isCommunityAccessDenied
            || uiStateFlow.value.draftComment?.hasContent != true
        )
            showWelcome()
        else uiStateFlow.update { it.copy(showUnsavedChangesDialog = true) }
    }

    fun setLoading(forceRefresh: Boolean) {
        // Closes the unsaved-changes dialog first; with forceRefresh true it then leaves through
        // showWelcome, otherwise the screen stays.
        uiStateFlow.update { it.copy(showUnsavedChangesDialog = false) }
        if (forceRefresh) showWelcome()
    }
}
