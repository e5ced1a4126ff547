/*
 * Factory function that builds a ContentReportUseCase. It takes its dependencies and the
 * moderation repository resolved from the scope, plus a String id read from the target's first
 * parameter.
 */
package unnamed;

import com.dalnoren.sdk.domain.repository.ModerationRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ModerationViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        ComposerTarget composerTarget = (ComposerTarget) obj2;
        composerScope.getClass();
        composerTarget.getClass();
        // Parameter 0 must be a String; its value becomes the use case's id.
        String id = (String) composerTarget.getParameter(0, Reflection.a(String.class));
        // Both dependencies are resolved by type with a null qualifier.
        return new ContentReportUseCase((CommunityActionViewModel.Dependencies) composerScope.resolve(Reflection.a(CommunityActionViewModel.Dependencies.class), null), (ModerationRepository) composerScope.resolve(Reflection.a(ModerationRepository.class), null), id);
    }
}
