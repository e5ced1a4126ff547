/*
 * Base view model for screens that show items of type T. It exposes the repository's translations
 * as hot state, navigates to comment details, and launches translation toggles. Reaction changes
 * run through runAuthGated, and a failed result is handed to handleFailure. The click handlers are
 * empty open hooks.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

public open class OctopusItemViewModel<T : OctopusItem>(
    dependencies: CommunityActionViewModel.Dependencies,
    repository: TranslationRepository,
    public val toggleTranslationUseCase: ToggleTranslationUseCase,
    public val setReactionUseCase: SetReactionUseCase,
) : CommunityActionViewModel(dependencies) {

    /**
     * Starts as an empty map and keeps the upstream flow alive for 5 seconds after the last
     * subscriber leaves.
     */
    public val translationsState =
        repository.translationsFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyMap()
        )

    /**
     * No default behavior; subclasses override these hooks to react to clicks and long clicks.
     */
    public open fun onItemClicked(item: T) {}

    public open fun onItemLongClicked(item: T) {}

    public fun openCommentDetails(
        comment: Comment,
        isResult: Boolean = false,
        isFromSuggestionBox: Boolean = false
    ) {
        // Moderated comments are never opened; the call returns without navigating.
        if (comment.status is Status.Moderated) {
            return
        }
        navigate(
            OctopusDestination.CommentDetails(
                comment.id,
                null,
                false,
                isResult,
                isFromSuggestionBox
            )
        )
    }

    public fun toggleTranslation(item: T) {
        viewModelScope.launch { toggleTranslationUseCase(item) }
    }

    public fun setReaction(item: T, kind: OctopusItem.Reaction.Kind) {
        runAuthGated(CommunityActionViewModel.AuthGatedAction.Reaction) {
            // Choosing the kind the user already has sends null instead of the kind. For example,
            // a user whose reaction is like who taps like sends null, while tapping any other kind
            // sends that kind. A user with no reaction always sends the chosen kind.
            val reactionKindToPerform =
                kind.takeIf { kind != item.userReaction?.kind }
            val result = setReactionUseCase(item, reactionKindToPerform)
            // Success needs no handling here; only a Failure result is passed on.
            if (result is OctopusResult.Failure) handleFailure(result)
        }
    }
}
