/*
 * Restart lambda that calls SpeedSettingsKt.showFadeContent again with the captured value and
 * enabled flag. It forces the low bit of the stored changed bits before passing them on. flags is
 * forwarded unchanged as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsContent implements Function2 {
    public final Object value;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    /**
     * The constructor takes changed and flags first, in a different order from the call in invoke.
     */
    public ParamsContent(int changed, int flags, Object value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Stored 4 becomes 5 before updateChangedFlags; the incoming argument is only
        // null-checked.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SpeedSettingsKt.showFadeContent(this.value, this.enabled, composer2, changed2, this.flags);
        return Unit.a;
    }
}
