/*
 * One class serving two unrelated jobs, chosen by id. Id 0 acts as a composable that draws a
 * bordered, sized and colored icon image. Every other id acts as a dependency factory that builds
 * a CommentViewModel from a scope and a parameter list.
 */
package unnamed;

import com.dalnoren.sdk.domain.repository.CommentRepository;
import com.dalnoren.sdk.domain.repository.TranslationRepository;
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase;
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ScreenFactoryLambda implements Function2 {
    public final int id;

    public ScreenFactoryLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                    int intValue = (Integer) obj2;
                    // The body runs when r, given bit 0 and whether bits 0x3 differ from 2,
                    // returns true; otherwise G is called.
                    if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                        CornerShape cornerShape = DpConverter.shape;
                        // Modifiers apply in this order: a border of width 6 in the shared corner
                        // shape, a size of 38, then a background in the LocalAppColors value using
                        // the same shape.
                        mae clip = TextStyleProvider2.background(
                                PaddingModifier.size(BorderModifiers.border(mae.a.b, 6.0F, cornerShape, false, 28), 38.0F),
                                ((Spacing) composer.O(ThemeKeys.LocalAppColors)).value, cornerShape);
                        clip.getClass();
                        // The IconLayoutPolicy layout and padding of 6 on every side are added
                        // after the background.
                        mae mae3 = ModifiersKt.padAll(DrawModifiers.layout(clip, new IconLayoutPolicy()), 6.0F);
                        ImageComposable.image(PainterSetup.load(PainterResources.painter(2131231246, 6, composer), composer),
                                null, mae3, ColorScheme3.DEFAULT, composer, 56, 0);
                    } else {
                        composer.G();
                    }
                    return Unit.INSTANCE;
                }
            // Any id other than 0 lands here, so id 1 and id 7 alike build a CommentViewModel.
            default:
                {
                    DiScope scope = (DiScope) obj;
                    etg parameters = (etg) obj2;
                    scope.getClass();
                    parameters.getClass();
                    // Parameter 0 must be a String; it becomes the view model's second constructor
                    // argument.
                    String str = (String) parameters.a(0, Reflection.a(String.class));
                    // Each dependency is looked up in the scope by its class, with null as the
                    // second argument.
                    return new CommentViewModel(
                            (CommunityActionViewModel.Dependencies) scope.get(Reflection.a(CommunityActionViewModel.Dependencies.class), null),
                            str,
                            (CommentRepository) scope.get(Reflection.a(CommentRepository.class), null),
                            (TranslationRepository) scope.get(Reflection.a(TranslationRepository.class), null),
                            (ToggleTranslationUseCase) scope.get(Reflection.a(ToggleTranslationUseCase.class), null),
                            (SetReactionUseCase) scope.get(Reflection.a(SetReactionUseCase.class), null));
                }
        }
    }
}
