package unnamed

import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase

/**
 * Base of the post's screen state: the item view model's translations and reactions, on a post.
 * No member calls the poll vote use case yet.
 */
open class TranslatableViewModel(
    dependencies: CommunityActionViewModel.Dependencies,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    pollVoteUseCase: PollVoteUseCase,
) : OctopusItemViewModel<Post>(dependencies, translationRepository, toggleTranslationUseCase, setReactionUseCase)
