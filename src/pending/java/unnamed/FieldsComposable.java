/*
 * Captures the six values of one CountrySelector call as final fields at construction. Each later
 * invoke with a Composer hands the first five back unchanged, so every recomposition sees the same
 * item, options, label, style and callback as the first call.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldsComposable implements Function2 {
    public final FlingState item;
    public final List options;
    public final String label;
    public final Navigator style;
    public final Function1 onSelect;
    /**
     * Flag word of the original call. It is final and set once, so every restart starts from the
     * same bits.
     */
    public final int changed;

    public FieldsComposable(FlingState item, List options, String label , Navigator style, Function1 onSelect, int changed) {
        this.item = item;
        this.options = options;
        this.label  = label;
        this.style = style;
        this.onSelect = onSelect;
        this.changed = changed;
    }
    /**
     * Restart lambda for CountrySelector. It replays every captured argument with the captured
     * flags, bit 0 set, and ignores the Int the composer passes in.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PassportScreens.CountrySelector(item, options, label, style, onSelect, composer, flags);
        return Unit.INSTANCE;
    }
}
