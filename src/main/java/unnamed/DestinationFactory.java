/*
 * Acts as a two-argument Kotlin function whose behaviour depends on the kind field. Kind 0 is an
 * empty composable body: it only lets the composer skip its group. Any other kind is a Koin
 * factory. It reads a post id, an origin and a flag from the parameters in that order, resolves
 * six dependencies from the scope, and builds a PostViewModel from them.
 */
package unnamed;

import com.dalnoren.sdk.domain.repository.PostRepository;
import com.dalnoren.sdk.domain.repository.TranslationRepository;
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase;
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase;
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase;
import com.dalnoren.sdk.ui.OctopusDestination;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DestinationFactory implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the composable body, and any other value for the
     * view-model factory.
     */
    public final int kind;
    public DestinationFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer)p1;
                    int changed = (Integer)p2;
                    // The group is skipped only when composer.shouldExecute returns false. It is
                    // given whether the low two bits differ from 2, so changed 2 passes false, and
                    // bit 0 of changed.
                    if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The group emits nothing, so when it need not execute the composer jumps
                        // straight past its end.
                        composer.skipToGroupEnd();
                    }
                    // Returns Unit, as the composable lambda contract requires.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Scope scope = (Scope)p1;
                    ParametersHolder composerTarget = (ParametersHolder)p2;
                    // Parameters are read by position, so callers must pass the post id at index
                    // 0, the origin at index 1 and the flag at index 2.
                    String postId = (String)composerTarget.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                    OctopusDestination.Origin origin = (OctopusDestination.Origin)composerTarget.elementAt(1,
                            Reflection.getOrCreateKotlinClass(OctopusDestination.Origin.class));
                    // The flag is unboxed into a primitive, so a null third parameter cannot be
                    // accepted here.
                    boolean flag = (Boolean)composerTarget.elementAt(2, Reflection.getOrCreateKotlinClass(Boolean.class));
                    // Each dependency is resolved from the scope with no qualifier and no
                    // parameters. The three caller parameters come last in the constructor.
                    return new PostViewModel(
                            (CommunityActionViewModel.Dependencies)scope.get(Reflection.getOrCreateKotlinClass(CommunityActionViewModel.Dependencies.class), null, null),
                            (TranslationRepository)scope.get(Reflection.getOrCreateKotlinClass(TranslationRepository.class), null, null),
                            (ToggleTranslationUseCase)scope.get(Reflection.getOrCreateKotlinClass(ToggleTranslationUseCase.class), null, null),
                            (SetReactionUseCase)scope.get(Reflection.getOrCreateKotlinClass(SetReactionUseCase.class), null, null),
                            (PollVoteUseCase)scope.get(Reflection.getOrCreateKotlinClass(PollVoteUseCase.class), null, null),
                            (PostRepository)scope.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null), postId, origin, flag);
                }
        }
    }

}
