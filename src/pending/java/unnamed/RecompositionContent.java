/*
 * Re-runs EquipmentManagementScreen.Content on demand. The screen, its StateHolder10 argument and
 * changed bits are captured at construction, and each invoke passes them to Content with the
 * Composer it receives, ignoring the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecompositionContent implements Function2 {
    public final EquipmentManagementScreen owner;
    public final StateHolder10 modifier;
    /**
     * The stored bits are never modified; the lowest bit is added only inside invoke, so repeated
     * calls pass identical flags.
     */
    public final int changedBits;

    public RecompositionContent(EquipmentManagementScreen owner, StateHolder10 $modifier, int $changedBits) {
        this.owner = owner;
        this.modifier = $modifier;
        this.changedBits = $changedBits;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        // Sets the lowest bit of the captured changed bits before converting them, then re-runs
        // owner.Content with the same modifier.
        int changedValueRender = RecomposeScopeImplKt.updateChangedFlags(changedBits | 0b0001);
        this.owner.Content(modifier, $composer2, changedValueRender);
        return Unit.INSTANCE;
    }
}
