/*
 * A restart lambda that calls ToggleRowKt.ToggleRow again with the captured enabled flag, click
 * handler, label, value-change and finish callbacks, and the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final String $label;
    public final Function1 $onFinished;
    public final Function1 $onValueChange;

    /**
     * The changed argument is accepted but not stored.
     */
    public ToggleComposable(boolean enabled, Function0 onClick, String label, Function1 onValueChange, Function1 onFinished, int changed) {
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$onFinished = onFinished;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ToggleRow's flags come from bit 0 alone, not from the incoming changed argument or the
        // constructor's changed value.
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        ToggleRowKt.ToggleRow(this.$enabled, this.$onClick, this.$label, this.$onValueChange, this.$onFinished, composer, b);
        return Unit.INSTANCE;
    }
}
