/*
 * A two-argument function whose behaviour is chosen by kind. Kind 0 is composable content that
 * draws a location icon at size 24. Any other kind is a factory that builds a
 * PostCommentsViewModel from a dependency scope and three positional parameters: a Post, a Boolean
 * and a String. The casts in invoke assume the caller passes the argument types that match the
 * kind it was built with.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.Post;
import com.dalnoren.sdk.domain.repository.CommentRepository;
import com.dalnoren.sdk.domain.repository.TranslationRepository;
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase;
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class CommentModuleFactory implements Function2 {
    public final int kind;

    public CommentModuleFactory(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();

                // Passes the low bit of the changed flags, and whether the low two bits differ
                // from 2, to r; when r returns false, G is called and no icon is drawn.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifierP = PaddingModifier.size(Modifier.Companion.b, 24.0f);
                    PainterImages.PainterImage(PainterResources_androidKt.painterResource(R.drawable.ic_location, composer, 0), null, modifierP, Color2.DEFAULT_TINT, composer, 3512, 0);
                } else {
                    composer.G();
                }
                return Unit.a;
            default:
                Scope scope = (Scope) obj;
                ComposerTarget composerTarget = (ComposerTarget) obj2;
                // Both arguments are checked for null with getClass, so a missing one fails with
                // NullPointerException before any lookup.
                scope.getClass();
                composerTarget.getClass();
                // Parameters are read by position and type: index 0 is the Post, 1 the Boolean and
                // 2 the String; a value of another type makes the cast throw ClassCastException.
                Post post = (Post) composerTarget.elementAt(0, Reflection.a(Post.class));
                boolean booleanValue = ((Boolean) composerTarget.elementAt(1, Reflection.a(Boolean.class))).booleanValue();
                String s = (String) composerTarget.elementAt(2, Reflection.a(String.class));

                // The five collaborators are fetched from the scope by class, each with null as
                // the second argument, and passed to the constructor ahead of the three
                // parameters.
                return new PostCommentsViewModel((CommunityActionViewModel.Dependencies) scope.b(Reflection.a(CommunityActionViewModel.Dependencies.class), null), (CommentRepository) scope.b(Reflection.a(CommentRepository.class), null), (TranslationRepository) scope.b(Reflection.a(TranslationRepository.class), null), (ToggleTranslationUseCase) scope.b(Reflection.a(ToggleTranslationUseCase.class), null), (SetReactionUseCase) scope.b(Reflection.a(SetReactionUseCase.class), null), post, booleanValue, s);
        }
    }
}
