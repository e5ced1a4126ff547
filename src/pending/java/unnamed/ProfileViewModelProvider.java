/*
 * Two-argument function chosen by kind. Kind 0 draws a padded, tinted icon with the given
 * composer. Any other kind builds an EditProfileViewModel2 from four dependencies looked up by
 * class in a scope.
 */
package unnamed;

import com.dalnoren.sdk.domain.usecase.UpdateProfileUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ProfileViewModelProvider implements Function2 {
    public final int kind;

    public ProfileViewModelProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int i = (Integer) obj2;
                // The composer's r receives the low bit and whether the two low bits differ from
                // 2. When r returns false, composer.G() is called instead of drawing.
                if (composer.r(i & 1, (i & 3) != 2)) {
                    Modifier modifier = PaddingModifier.padding(Modifier.a.b, 24.0f, 24.0f, 0.0f, 0.0f, 12);
                    PainterImages.IconImage(DrawableIcons.icon(), null, modifier, ColorScheme3.iconTint, composer, 432, 0);
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            default:
                ComposerScope scope = (ComposerScope) obj;
                ComposerTarget target = (ComposerTarget) obj2;
                // getClass throws if either argument is null, before any lookup runs.
                scope.getClass();
                target.getClass();
                // Each dependency is fetched by its class with a null qualifier. The constructor
                // takes them in this order: dependencies, update-profile use case, validator,
                // navigator.
                return new EditProfileViewModel2((CommunityActionViewModel.Dependencies) scope.get(Reflection.a(CommunityActionViewModel.Dependencies.class), null), (UpdateProfileUseCase) scope.get(Reflection.a(UpdateProfileUseCase.class), null), (PostValidator) scope.get(Reflection.a(PostValidator.class), null), (PostNavigator) scope.get(Reflection.a(PostNavigator.class), null));
        }
    }
}
