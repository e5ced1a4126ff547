/*
 * Composable content lambda that takes a ButtonColors3 scope, a composer and a change mask. When
 * the composer lets it run, it draws a ThemedCard in the legacy color with corner radii 16, 16, 0
 * and 0. The card's content is a ContentLambda17 built from onRender and the scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;

public final class IconContent3 implements Function3 {
    public final ThemeSpec $theme;
    public final ContextHolder4 $onRender;

    public IconContent3(ThemeSpec $theme, ContextHolder4 $onRender) {
        this.$theme = $theme;
        this.$onRender = $onRender;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonColors3 scope = (ButtonColors3) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int i = ((Number) obj3).intValue();
        scope.getClass();
        // When bits 1 and 2 of the mask are clear, 4 or 2 is ORed in, depending on
        // composer.M(scope).
        if ((i & 6) == 0) {
            i |= composer.M(scope) ? 4 : 2;
        }
        if (composer.r(i & 1, (i & 19) != 18)) {
            long legacyColor = Color2.LEGACY;
            Shape cornerShape = DpConverter.roundedCornerShape(16.0f, 16.0f, 0.0F, 0.0F);
            ComposableLambda cardContent = ComposeLambdas.composableLambda(-965516187, new ContentLambda17(this.$onRender, scope), composer);
            ThemeSpec theme = this.$theme;
            ThemedCard.render(theme, null, cornerShape, 0.0f, legacyColor, 0L, 0L, cardContent, composer, 12607496, 106);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
