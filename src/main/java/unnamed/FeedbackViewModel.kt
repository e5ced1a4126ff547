package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The feedback's steps, in the order the pending FeedbackScreensKt and StateDispatchAction read their ordinals. */
enum class FeedbackStep { REASONS, COMMENTS, THANKS }

/** The reasons the feedback screen lists (no file holds them: chosen, for review), sent by their labels. */
enum class FeedbackReason(val label: String, val textRes: Int) {
    CONTENT("content", com.jalrilia.training.R.string.ply_dislike_reason_content),
    PRICE("price", com.jalrilia.training.R.string.ply_dislike_reason_price),
    TECHNICAL("technical", com.jalrilia.training.R.string.ply_dislike_reason_technical),
    OTHER("other", com.jalrilia.training.R.string.ply_dislike_reason_other),
}

/**
 * The feedback screen's view model (no file holds it: written from its callers, the pending
 * FeedbackScreensKt, StateDispatchAction, ToggleSelectionHandler and ActionCallback3): the reasons
 * checked, the comment and the step; the confirm on the comment sends them (FeedbackSubmitTask's
 * work, me/feedback). [sent] is false while the backend refused the last one.
 */
class FeedbackViewModel(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val repository: HeartRateRepository,
) : BaseViewModel(context, stateHandler) {

    val feedbackState = MutableStateFlow(FeedBackDislikeUiState())
    val uiState: StateFlow<FeedBackDislikeUiState> = feedbackState.asStateFlow()

    private val sentState = MutableStateFlow<Boolean?>(null)
    val sent: StateFlow<Boolean?> = sentState.asStateFlow()

    private var submitJob: Job? = null

    /** Checks or unchecks the reason at [index] (ToggleSelectionHandler). */
    val onReasonToggled: (Int) -> Unit = { index ->
        feedbackState.update { state ->
            state.copy(listItemCheck = state.listItemCheck.toMutableList().also { it[index] = it[index].first to !it[index].second })
        }
    }

    val onCommentChanged: (String) -> Unit = { text -> feedbackState.update { it.copy(commentary = text) } }

    fun showStep(step: FeedbackStep) = feedbackState.update { it.copy(currentPage = step) }

    /** Sends the checked reasons and the comment; the thanks step once the backend has them. */
    fun submit() {
        val state = feedbackState.value
        val labels = state.listItemCheck.filter { it.second }.map { it.first.label }
        if (labels.isEmpty()) return
        if (submitJob?.isActive == true) return
        submitJob = viewModelScope.launch {
            val answer = repository.sendFeedback(FeedBackModel(labels, state.commentary.trim())).firstOrNull()
            sentState.value = answer != null
            if (answer != null) showStep(FeedbackStep.THANKS)
        }
    }
}
