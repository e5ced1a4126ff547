/*
 * Keeps one comment's screen state in a StateFlow fed by three coroutines started at construction.
 * One watches the profile's blocked list, one mirrors the repository's local copy of the comment,
 * and one reacts to app events. refreshItem fetches the comment from the network, clears the
 * loading flag and passes failures to error handlers inherited from OctopusItemViewModel. Back
 * navigation leaves at once unless a reply draft with content exists, in which case it raises the
 * unsaved-changes dialog flag instead.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CommentViewModel(
    dependencies: CommunityActionViewModel.Dependencies,
    private val itemId: String,
    private val commentRepository: CommentRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
) : OctopusItemViewModel<Comment>(
    dependencies,
    translationRepository,
    toggleTranslationUseCase,
    setReactionUseCase,
) {

    data class UiState(
        val comment: Comment? = null,
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val draftReply: Comment.Reply.Draft? = null,
        val showUnsavedChangesDialog: Boolean = false
    )

    private val uiStateFlow = MutableStateFlow(UiState())
    val state = uiStateFlow.asStateFlow()

    /**
     * Passed to fetchItem and set false only after a successful fetch, so every earlier attempt,
     * including retries after failures, is sent as an initial load.
     */
    private var isInitialLoad = true

    init {
        viewModelScope.launch {
            val currentBlockedProfilesFlow = profileState
                .mapNotNull { it?.blockedProfiles }

            currentBlockedProfilesFlow.collectLatest { blockedProfile ->
                val comment = uiStateFlow.value.comment ?: return@collectLatest
                val blockedUserIds = blockedProfile.map { it.userId }
                if (comment.author?.userId in blockedUserIds) {
                    showWelcome()
                }
            }
        }
        viewModelScope.launch {
            commentRepository.getLocalItemFlow(itemId).collect { localComment ->
                uiStateFlow.update {
                    it.copy(
                        isLoading = false,
                        comment = localComment ?: it.comment
                    )
                }
            }
        }

        viewModelScope.launch {
            octopusEvents.eventsFlow.collect { event ->
                if (event is OctopusEvents.Event.CommentDeleted) {
                    if (event.item.id == itemId) {
                        showWelcome()
                    }
                } else if (event is OctopusEvents.Event.ReplyCreated || event is OctopusEvents.Event.ReplyDeleted) {
                    // Both reply events are read as ItemChanged carrying a Comment.Reply; any
                    // other payload would make these casts throw ClassCastException.
                    val item = (event as OctopusEvents.Event.ItemChanged<*>).item
                    val reply = item as Comment.Reply
                    // Only replies whose parentId equals this itemId trigger a counters refetch.
                    if (reply.parentId == itemId) {
                        commentRepository.fetchCounters(itemId)
                    }
                } else if (event is OctopusEvents.Event.ProfileUpdated) {
                    refreshItem()
                }
            }
        }
    }

    suspend fun refreshItem() {
        val result = commentRepository.fetchItem(itemId, isInitialLoad)

        // Loading is cleared before the result is inspected, so it stops on success and on failure
        // alike.
        uiStateFlow.update { it.copy(isLoading = false) }

        when (result) {
            is OctopusResult.Failure.ContentUnavailable -> {
                // Dismissing this error calls showWelcome; other failures go to handleFailure
                // without that callback.
                showError(FailureMessageMapper.map(result)) { showWelcome() }
            }

            is OctopusResult.Failure -> handleFailure(result)

            is OctopusResult.Success -> isInitialLoad = false
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        uiStateFlow.update {
            it.copy(showUnsavedChangesDialog = false)
        }
        if (refreshing) showWelcome()
    }

    fun onBackPressed() {
        val draft = uiStateFlow.value.draftReply
        // Leaves directly when access is denied, no draft exists, or the draft has no content.
        if (isCommunityAccessDenied || draft == null || !draft.hasContent) {
            showWelcome()
            return
        }
        uiStateFlow.update { it.copy(showUnsavedChangesDialog = true) }
    }
}
