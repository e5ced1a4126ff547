/*
 * Holds a modifier and two ints. When Compose invokes it with a composer, it calls
 * SportScreenKt.SportTitle with them and with changed flags derived from the constant 7.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that renders {@link SportScreenKt#SportTitle} with the captured values.
 */
public final class ShapedContent implements Function2 {

    public final Modifier style;
    public final int firstValue;
    public final int secondValue;

    public ShapedContent(Modifier style, int firstValue, int secondValue, int unused) {
        this.style = style;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object composer, Object digest) {
        Composer c = (Composer) composer;
        ((Integer) digest).intValue(); // unused

        // The incoming flag argument plays no part: the flags always come from
        // updateChangedFlags(7), so every call passes the same value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        // The argument order differs from the fields: the two ints come first, then the flags,
        // then the modifier and the composer.
        SportScreenKt.SportTitle(firstValue, secondValue, changedFlags, style, c);
        return Unit.INSTANCE;
    }
}
