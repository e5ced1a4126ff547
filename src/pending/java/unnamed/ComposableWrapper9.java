/*
 * Calls contentFn with themeValue and textStyle, unless the changed bits together with
 * composer.k() send it down the composer.G() branch instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableWrapper9 implements Function2 {
    public final ComposableLambda contentFn;
    public final ThemeValue themeValue;
    public final NavEntryArgs textStyle;

    public ComposableWrapper9(ComposableLambda contentFn, ThemeValue themeValue, NavEntryArgs textStyle) {
        this.contentFn = contentFn;
        this.themeValue = themeValue;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // E.g., changed 6 is binary 110 with low bits 10, so when k() returns true only G() runs;
        // changed 7 has low bits 11 and always runs the content.
        if ((((Number) changed).intValue() & 3) == 2 && composer.k()) {
            composer.G();
        } else {
            Integer flags = 0;
            this.contentFn.invoke(this.themeValue, this.textStyle, composer, flags);
        }

        return Unit.INSTANCE;
    }
}
