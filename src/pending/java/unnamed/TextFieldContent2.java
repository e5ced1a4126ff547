/*
 * Holds the arguments of one TextBlock call and replays them when Compose invokes it with a
 * composer and a changed value. invoke casts the composer, fixes the flags and passes every stored
 * field in constructor order, then returns Unit.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls TextBlock again with the captured arguments when its scope recomposes.
 */
public final class TextFieldContent2 implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ImageVector listener;
    public final long mod1;
    public final long mod2;
    public final boolean enabled;
    public final boolean ime;
    /**
     * Passed after the flags as TextBlock's final argument.
     */
    public final int mod4;

    /**
     * The defaultImeOptions argument is accepted but not kept in any field.
     */
    public TextFieldContent2(String label, Function0 onClick, Modifier modifier, ImageVector listener, long mod1, long mod2, boolean enabled, boolean ime, int defaultImeOptions, int mod4) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.listener = listener;
        this.mod1 = mod1;
        this.mod2 = mod2;
        this.enabled = enabled;
        this.ime = ime;
        this.mod4 = mod4;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A non-Composer argument fails here with ClassCastException before TextBlock runs.
        Composer Input = (Composer) composer;
        ((Integer) changed).getClass();
        // The caller's changed value is only null-checked; the flags always come from
        // updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match TextBlock's parameters, with the composer and flags placed
        // between ime and mod4.
        TextBlockKt.TextBlock(this.label, this.onClick, this.modifier, this.listener, this.mod1, this.mod2, this.enabled, this.ime, Input, flags, this.mod4);
        return Unit.INSTANCE;
    }
}
