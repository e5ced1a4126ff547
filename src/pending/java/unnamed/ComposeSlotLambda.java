/*
 * Adapts a composable slot to a two-argument function: each invoke casts its first argument to the
 * Composer and passes it, with the stored owner modifier and slot, to SlotContent.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeSlotLambda implements kotlin.jvm.functions.Function2 {
    public final int slot;
    public final Modifier owner;

    /**
     * param is not stored; only defStart is kept, as the slot passed to render.
     */
    public ComposeSlotLambda(Modifier owner, int param, int defStart) {
        this.owner = owner;
        this.slot = defStart;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // Throws NullPointerException when the second argument is null.
        arg1.getClass();
        int changedBitmask = RecomposeScopeImplKt.updateChangedFlags(1);
        SlotContent.render(changedBitmask, slot, owner, composer);
        return kotlin.Unit.INSTANCE;
    }
}
