/*
 * Captured restart call for a composable. When the composer invokes it again, it renders once more
 * through the owner with the density, seed, modifier and index stored at creation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCall
        implements Function2 {
    public final ComposableRenderer owner;
    public final Modifier modifier;
    public final float density;
    public final long seed;
    public final int changed;
    public final int index;

    public ComposableCall(ComposableRenderer owner, Modifier modifier, float density, long seed, int changed, int index) {
        this.owner = owner;
        this.modifier = modifier;
        this.density = density;
        this.seed = seed;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Bit 1 is set on the saved change flags before updateChangedFlags. The composer's own int
        // argument is only null-checked and otherwise unused.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.owner.render(this.density, updatedChanged, this.index, this.seed, this.modifier, composer);
        return Unit.INSTANCE;
    }
}
