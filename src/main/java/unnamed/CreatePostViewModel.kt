/*
 * Keeps the state of a post-creation screen in one MutableStateFlow, exposed read-only: a draft
 * post, its validation errors, and flags for sending, topic selection, the terms prompt and the
 * unsaved-changes dialog. onPollChanged rewrites the draft and recomputes errors locally.
 * onSendClicked checks the text, asks for a topic if none is set, then, inside an auth-gated
 * block, may update the profile before sending. Argument errors from the send are sorted by kind
 * back into the state, other failures go to handleFailure, and success calls showWelcome.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.getErrorMessage
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CreatePostViewModel(
    dependencies: CommunityActionViewModel.Dependencies,
    private val sendPostUseCase: SendPostUseCase,
    private val postValidator: PostValidator,
    private val postNavigator: PostNavigator,
    type: Post.Draft.Type
) : CommunityActionViewModel(dependencies) {
    /**
     * The derived flags below are assigned from constructor values, so every copy() recomputes
     * them; for example, setting isSending = true makes both isIdle and isSubmitEnabled false.
     */
    data class UiState(
        val post: Post.Draft,
        val isLoading: Boolean = false,
        val isSending: Boolean,
        val hasAcceptedCgu: Boolean,
        val showTopicSelection: Boolean,
        val topicError: TextResource?,
        val textError: TextResource?,
        val mediaError: TextResource?,
        val pollError: TextResource?,
        val pollAnswersErrors: Map<Post.Draft.Poll.Answer, TextResource?>,
        val otherError: TextResource?,
        val showUnsavedChangesDialog: Boolean,
    ) {
        val isIdle: Boolean = !isSending
        val isSubmitEnabled: Boolean =
            !isSending && post.text.isNotEmpty() && topicError == null && textError == null &&
                mediaError == null && pollError == null && pollAnswersErrors.values.all { it == null }
        val showCguPrompt: Boolean = !hasAcceptedCgu && isSubmitEnabled
    }

    internal val _uiState = MutableStateFlow(
        UiState(
            post = Post.Draft(type = type),
            isSending = false,
            hasAcceptedCgu = false,
            showTopicSelection = false,
            topicError = null,
            textError = null,
            mediaError = null,
            pollError = null,
            pollAnswersErrors = emptyMap(),
            otherError = null,
            showUnsavedChangesDialog = false,
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Set on the first send and never reset; it turns on the too-short branch of validateContent.
     */
    private var submitAttempted = false

    /**
     * Captured once from the initial state, so it must stay declared after _uiState; onBackPressed
     * compares the current draft against it.
     */
    private val initialDraft = _uiState.value.post

    init {
        viewModelScope.launch {
            // A null profile counts as accepted, so the terms prompt stays hidden until a profile
            // that has not accepted is emitted.
            profileState.collect { state ->
                _uiState.update { it.copy(hasAcceptedCgu = !(state != null && !state.hasAcceptedCgu)) }
            }
        }
    }

    fun dismissDialogsIfRequested(welcomeRequested: Boolean) {
        _uiState.update { it.copy(showUnsavedChangesDialog = false) }
        if (welcomeRequested) {
            showWelcome()
        }
    }

    fun onBackPressed() {
        // The unsaved-changes dialog appears only when the community is open to the user and the
        // draft differs from the initial draft of this screen's type. Otherwise the screen leaves at once.
        if (!isCommunityAccessDenied && _uiState.value.post != initialDraft) {
            _uiState.update { it.copy(showUnsavedChangesDialog = true) }
        } else {
            showWelcome()
        }
    }

    fun onSendClicked() {
        val postToSend = _uiState.value.post
        submitAttempted = true

        validateContent(postToSend.text, postToSend.poll)?.let { error ->
            _uiState.update { it.copy(textError = error) }
            return
        }

        if (postToSend.topic == null) {
            // With no topic, the send stops and the selector opens; picking a topic only fills the
            // draft, so the user must press send again.
            showTopicSelection(true) { topic ->
                _uiState.update { it.copy(post = it.post.copy(topic = topic), topicError = null) }
            }
            return
        }

        runAuthGated(AuthGatedAction.Post) { profile ->
            _uiState.update { it.copy(isSending = true) }
            if (!profile.hasAcceptedCgu) {
                // A profile that has not accepted the terms is updated first; if that update
                // fails, the post is never sent.
                val result = updateProfile(profile)
                if (result is OctopusResult.Failure) {
                    _uiState.update { it.copy(isSending = false) }
                    handleFailure(result)
                    return@runAuthGated
                }
            }
            // Reads the current draft rather than postToSend, so any change made since the checks
            // above is what gets sent.
            val resultCreation = sendPostUseCase.invoke(_uiState.value.post)
            if (resultCreation is OctopusResult.Success) {
                showWelcome()
            } else if (resultCreation is OctopusResult.Failure.InvalidArguments) {
                // Each error field takes only the errors of its own kind, and pollAnswersErrors is
                // left as it was.
                _uiState.update { it.copy(
                    isSending = false,
                    topicError = resultCreation.errors.filterIsInstance<PostCreationError.TopicError>().getErrorMessage()?.let { message -> TextResource.DynamicString(message) },
                    textError = resultCreation.errors.filterIsInstance<PostCreationError.TextError>().getErrorMessage()?.let { message -> TextResource.DynamicString(message) },
                    mediaError = resultCreation.errors.filterIsInstance<PostCreationError.FileError>().getErrorMessage()?.let { message -> TextResource.DynamicString(message) },
                    pollError = resultCreation.errors.filterIsInstance<PostCreationError.PollError>().getErrorMessage()?.let { message -> TextResource.DynamicString(message) },
                    otherError = resultCreation.errors.filterIsInstance<PostCreationError.OtherError>().getErrorMessage()?.let { message -> TextResource.DynamicString(message) },
                ) }
            } else if (resultCreation is OctopusResult.Failure) {
                _uiState.update { it.copy(isSending = false) }
                handleFailure(resultCreation)
            }
        }
    }

    fun onPollChanged(poll: Post.Draft.Poll?) {
        // Text validity is recomputed because the allowed range depends on whether a poll exists;
        // the server-side pollError is cleared, and a null poll leaves no answer errors.
        _uiState.update {
            it.copy(
                post = it.post.copy(poll = poll),
                textError = validateContent(it.post.text, poll),
                pollError = null,
                pollAnswersErrors = poll?.answers?.associateWith { answer ->
                    postValidator.validate(
                        answer.text.trim(),
                        Post.Draft.Poll.Answer.TEXT_LENGTH_RANGE,
                    )
                } ?: emptyMap()
            )
        }
    }

    fun showTopicSelection(show: Boolean, onTopicSelected: (Topic) -> Unit) {
        topicSelectionCallback = onTopicSelected
        _uiState.update { it.copy(showTopicSelection = show) }
    }

    // Too-short errors are only reported once a send has been attempted
    fun validateContent(text: String, poll: Post.Draft.Poll?): TextResource? =
        text.trim().let {
            val range = poll?.let { Post.Draft.Poll.TEXT_LENGTH_RANGE } ?: Post.Draft.TEXT_LENGTH_RANGE
            postValidator.validate(it, range)
                ?.takeIf { _ -> it.length > range.last || submitAttempted }
        }

    var topicSelectionCallback: ((Topic) -> Unit)? = null
}
