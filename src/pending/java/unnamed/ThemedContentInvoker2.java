/*
 * Renders WorkoutScreens for the stored index on the given Composer and returns Unit; the flags
 * passed on are the stored mask with bit 0 set, run through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentInvoker2
implements Function2 {
    public final int index;
    public final int mask;

    public ThemedContentInvoker2(int index, int mask) {
        this.index = index;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int n4 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        WorkoutScreens.render(this.index, n4, composer);
        return Unit.INSTANCE;
    }
}
