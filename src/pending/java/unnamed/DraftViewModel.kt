package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base class for draft editors. It holds the editor state, which starts from initialDraft, and
 * submits through sendAction.
 */
abstract class DraftViewModel<Item: OctopusItem, DraftItem : OctopusItem.Draft>(
    dependencies: CommunityActionViewModel.Dependencies,
    private val action: CommunityActionViewModel.AuthGatedAction,
    private val initialDraft: DraftItem,
    private val sendAction: suspend (DraftItem) -> OctopusResult<*, *>,
) : CommunityActionViewModel(dependencies) {

  /**
   * Represents the complete state of the draft editor.
   * @property isIdle Convenience property : True if not currently sending.
   * @property canSubmit Convenience property : True if not sending, there is no text or media error and the draft has content.
   * @property hasErrors Convenience property : True if there are text, media or server errors.
   * @property needsCguAcceptance Convenience property : True if CGU acceptance is needed before submission.
   */
  data class UiState<DraftItem: OctopusItem.Draft>(
      val item: DraftItem,
      val hasAcceptedCgu: Boolean,
      val isSending: Boolean,
      val textError: ValidationResult?,
      val mediaError: ImageSizeError?,
      val serverErrors: TextResource?
  ) {
    val isIdle = !isSending
    val hasErrors = textError != null || mediaError != null || serverErrors != null
    /**
     * serverErrors is not checked, so a server error alone does not block resubmission.
     */
    val canSubmit = !isSending && textError == null && mediaError == null && item.hasContent
    /**
     * This is true only when submission is otherwise possible, so CGU acceptance is never
     * requested for a draft that cannot be sent.
     */
    val needsCguAcceptance = canSubmit && !hasAcceptedCgu

    override fun toString(): String {
      return "UiState(item=$item, hasAcceptedCgu=$hasAcceptedCgu, isSending=$isSending, textError=$textError, mediaError=$mediaError, serverErrors=$serverErrors)"
    }
  }

  /**
   * No errors at first. CGU counts as not accepted until the profile collector below updates it.
   */
  private val _uiState = MutableStateFlow<UiState<DraftItem>>(
      UiState(
          item = initialDraft,
          hasAcceptedCgu = false,
          isSending = false,
          textError = null,
          mediaError = null,
          serverErrors = null
      )
  )
  val uiState: StateFlow<UiState<DraftItem>> = _uiState.asStateFlow()

  /**
   * Collects current user profile to update CGU acceptance status.
   * Keeps hasAcceptedCgu in UI state synchronized with user's profile (hasAcceptedCgu).
   */
  init {
    // Collection lasts as long as viewModelScope.
    viewModelScope.launch {
      currentUserProfile.collect { profile ->
        val userHasNotAccepted = profile?.hasAcceptedCgu == false
        // A null profile counts as accepted; only an explicit false clears hasAcceptedCgu.
        _uiState.update { it.copy(hasAcceptedCgu = !userHasNotAccepted) }
      }
    }
  }
}
