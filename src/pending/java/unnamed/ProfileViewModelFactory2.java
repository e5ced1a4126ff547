/*
 * Builds an EditProfileViewModel from a scope by fetching its Dependencies and
 * UpdateProfileUseCase through scope.get; the second argument is only null-checked.
 */
package unnamed;

import com.dalnoren.sdk.domain.usecase.UpdateProfileUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ProfileViewModelFactory2 implements Function2 {
    @Override
    public final Object invoke(Object composerScope, Object composerTarget) {
        ComposerScope scope = (ComposerScope) composerScope;
        ComposerTarget target = (ComposerTarget) composerTarget;
        scope.getClass();
        target.getClass();
        // Both results are cast directly to their expected types, so a wrong binding fails with
        // ClassCastException.
        Object dependencies = scope.get(Reflection.a(CommunityActionViewModel.Dependencies.class), null);
        return new EditProfileViewModel((CommunityActionViewModel.Dependencies) dependencies,
                (UpdateProfileUseCase) scope.get(Reflection.a(UpdateProfileUseCase.class), null));
    }
}
