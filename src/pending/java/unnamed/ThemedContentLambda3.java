/*
 * Wraps composable content so that it renders inside the current theme's style. It reads
 * ThemeConfig from ThemeLocals.localTheme and passes its styleValue and the content to
 * ThemeProvider.provide, skipping when the composer allows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda3 implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public ThemedContentLambda3(Function2<? super Composer, ? super Integer, Unit> function2) {
        // The wildcard-typed function is cast to the exact type stored in the field.
        this.content = (Function2<Composer, Integer, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two changed bits equal 2, the composer may skip and keep the previous
        // output.
        if (composer.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
            ThemeProvider.provide(((ThemeConfig) composer.consume(ThemeLocals.localTheme)).styleValue, this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
