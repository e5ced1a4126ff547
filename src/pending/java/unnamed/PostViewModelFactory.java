/*
 * Builds a PostFeedViewModel. Each of its six dependencies is requested from the ComposerScope
 * argument through module.get, with the class passed through Reflection.a and null as the second
 * argument. The second function argument is only null-checked. Argument order matters:
 * CommunityActionViewModel dependencies, post repository, translation repository, then the
 * toggle-translation, reaction and poll-vote use cases.
 */
package unnamed;

import com.dalnoren.sdk.domain.repository.PostRepository;
import com.dalnoren.sdk.domain.repository.TranslationRepository;
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase;
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase;
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class PostViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope module = (ComposerScope) obj;
        ComposerTarget it = (ComposerTarget) obj2;
        module.getClass();
        it.getClass();
        return new PostFeedViewModel((CommunityActionViewModel.Dependencies) module.get(Reflection.a(CommunityActionViewModel.Dependencies.class), null), (PostRepository) module.get(Reflection.a(PostRepository.class), null), (TranslationRepository) module.get(Reflection.a(TranslationRepository.class), null), (ToggleTranslationUseCase) module.get(Reflection.a(ToggleTranslationUseCase.class), null), (SetReactionUseCase) module.get(Reflection.a(SetReactionUseCase.class), null), (PollVoteUseCase) module.get(Reflection.a(PollVoteUseCase.class), null));
    }
}
