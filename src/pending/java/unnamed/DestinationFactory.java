package unnamed;

import com.dalnoren.sdk.domain.repository.PostRepository;
import com.dalnoren.sdk.domain.repository.TranslationRepository;
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase;
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase;
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase;
import com.dalnoren.sdk.ui.OctopusDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Kind 0 is an empty composable body. Any other kind builds a PostViewModel from scope
 * dependencies and positional arguments.
 */
public final class DestinationFactory implements Function2 {
    public final int kind;
    public DestinationFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a)p1;
                    int changed = (Integer)p2;
                    // composer.G() runs only when composer.r returns false. It is given bit 0 of
                    // changed and whether the low two bits differ from 2, so changed 2 passes
                    // false.
                    if (!composer.r(changed & 1, (changed & 3) != 2)) {
                        composer.G();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerScope scope = (ComposerScope)p1;
                    ComposerTarget composerTarget = (ComposerTarget)p2;
                    // Arguments are read by position: 0 is the post id, 1 the origin, 2 the flag.
                    // Each stored value must match the class requested.
                    String postId = (String)composerTarget.get(0, Reflection.a(String.class));
                    OctopusDestination.Origin origin = (OctopusDestination.Origin)composerTarget.get(1,
                            Reflection.a(OctopusDestination.Origin.class));
                    // The value at index 2 is unboxed, so it must not be null.
                    boolean flag = (Boolean)composerTarget.get(2, Reflection.a(Boolean.class));
                    // Each dependency is resolved from the scope by its class alone, with a null
                    // qualifier.
                    return new PostViewModel(
                            (CommunityActionViewModel.Dependencies)scope.get(Reflection.a(CommunityActionViewModel.Dependencies.class), null),
                            (TranslationRepository)scope.get(Reflection.a(TranslationRepository.class), null),
                            (ToggleTranslationUseCase)scope.get(Reflection.a(ToggleTranslationUseCase.class), null),
                            (SetReactionUseCase)scope.get(Reflection.a(SetReactionUseCase.class), null),
                            (PollVoteUseCase)scope.get(Reflection.a(PollVoteUseCase.class), null),
                            (PostRepository)scope.get(Reflection.a(PostRepository.class), null), postId, origin, flag);
                }
        }
    }

}
