/*
 * Composable wrapper that picks a content alpha from the current content color and theme, then
 * renders the wrapped content through a composable lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;

public final class ContentWrapper7 implements Function2 {
    public final Function2<Composer, Integer, Unit> $content;

    public ContentWrapper7(Function2<? super Composer, ? super Integer, Unit> function2) {
        this.$content = (Function2<Composer, Integer, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the composer reports that no execution is needed, the group is skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ContentAlphaLocal contentAlphaLocal = ContentAlphaDefaults.DEFAULT;
            long contentColor = ((Color2) composer.consume(ColorLocals.localContentColor)).packedValue;
            // Alpha is 0.74 when the content color contrasts with the theme (light on dark, or
            // dark on light); otherwise it is 0.6. For example, a dark theme with luminance 0.9
            // gives 0.74.
            CompositionLocalKt.CompositionLocalProvider(
                    contentAlphaLocal.provides((((ThemeState) composer.consume(LocalColorResolver.colorStateKey)).isDark()
                            ? ColorUtils.luminance(contentColor) > 0.5
                            : ColorUtils.luminance(contentColor) < 0.5) ? 0.74f : 0.6f),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2126650894, true, new ThemedContentLambda3(this.$content), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
