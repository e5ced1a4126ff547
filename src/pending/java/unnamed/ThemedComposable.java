/*
 * Restart body that re-invokes ActionButtons.button with the stored modifier, enabled flag and
 * changed flags; the incoming flags are only null-checked, and bit 1 is ORed into the stored flags
 * before updateChangedFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedComposable implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;

    /**
     * Parameters arrive in the order changed, modifier, enabled, which differs from the argument
     * order in the button call.
     */
    public ThemedComposable(int changed, Modifier modifier, boolean enabled) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ActionButtons.button(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.modifier, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
