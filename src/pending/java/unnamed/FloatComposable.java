/*
 * Wraps one float, and on each invoke renders EmptyStateIcon.icon with that value and the supplied
 * Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatComposable implements Function2 {
    public final float value;

    /**
     * The int argument is not stored.
     */
    public FloatComposable(float f, int i) {
        // Only the float is kept, and every invoke uses it unchanged.
        this.value = f;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is only null-checked. icon always gets RecomposeScopeImplKt.updateChangedFlags(1).
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        EmptyStateIcon.icon(this.value, composer, flags);
        return Unit.INSTANCE;
    }
}
