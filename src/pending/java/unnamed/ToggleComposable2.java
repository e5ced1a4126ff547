/*
 * Captures a labeled toggle's checked state, change callback, modifier, enabled flag, style and
 * two flag ints. On invoke it replays ToggleSwitches.labeled with them and the supplied Composer,
 * then returns Unit. The fields are final, so repeated invokes make identical calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable2 implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ToggleStyle style;
    /**
     * Captured flag bits. invoke ORs in bit 0, so a stored 2 reaches updateChangedFlags as 3.
     */
    public final int changed;
    /**
     * Handed to labeled unchanged as its final argument.
     */
    public final int defaults;

    /**
     * Holds the arguments for re-invoking ToggleSwitches.labeled.
     */
    public ToggleComposable2(boolean z, Function1 function1, Modifier modifier, boolean z2, ToggleStyle style,
            int changed, int defaults) {
        this.checked = z;
        this.onCheckedChange = function1;
        this.modifier = modifier;
        this.enabled = z2;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException before labeled runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // | 1 sets bit 0 of the captured flags before ChangedFlags.update. defaults passes
        // through, and the changed argument of invoke is only null-checked.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ToggleSwitches.labeled(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.style, composer,
                flags, this.defaults);
        return Unit.INSTANCE;
    }
}
