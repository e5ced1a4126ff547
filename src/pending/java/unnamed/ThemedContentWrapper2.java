/*
 * Provides the bodyMedium style of the app typography to a nested slot. On each run that is not
 * skipped, it reads AppTypography from LocalTypography.local and wraps layout and content in a
 * SlotContent lambda. It then hands that lambda and the style to TextStyleProvider.provide.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ThemedContentWrapper2 implements Function2 {

    public final Function2<Composer, Integer, Unit> content;

    public final ComposableLambda layout;

    public ThemedContentWrapper2(Function2 content, ComposableLambda layout) {
        this.content = content;
        this.layout = layout;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The body style is read from TypographyLocals.LOCAL at composition time and provided
            // around both layout and content.
            TextStyle textStyle2 = ((AppTypography) composer.consume(LocalTypography.local)).bodyMedium;
            Function2<Composer, Integer, Unit> content = this.content;
            ComposableLambda layout = this.layout;
            // The constant key identifies this lambda's group in the composition, so repeated runs
            // reuse the remembered ComposableLambda rather than building a new one. Its block is
            // then updated to the new SlotContent, which carries the current layout and content.
            TextStyleProvider.provide(textStyle2, ComposableLambdaKt.composableLambda(composer, 1789628237, true, new SlotContent(1, layout, content)), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
