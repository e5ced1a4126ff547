package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps content in the style value of the theme read from ThemeLocals.localTheme.
 */
public final class ThemedContentLambda3 implements Function2 {
    public final Function2<androidx.compose.runtime.a, Integer, Unit> content;

    public ThemedContentLambda3(Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> function2) {
        this.content = (Function2<androidx.compose.runtime.a, Integer, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // The theme is provided only when r returns true for the low flag bit and a second
        // argument of (flags & 3) != 2. For example, flags 2 pass false.
        if (composer.r(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            ThemeProvider.provide(((ThemeConfig) composer.O(ThemeLocals.localTheme)).styleValue, this.content, composer, 0);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
