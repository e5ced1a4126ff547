/*
 * Wraps a call to RewindScreens.ActionButtons as a (Composer, Integer) Kotlin function that
 * carries the enabled state and three click callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ActionButtonsLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public ActionButtonsLambda(boolean enabled, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, int i) {
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed flags are a fixed 3073 passed through updateChangedFlags, not derived from
        // the captured values. The Integer argument is only null-checked.
        RewindScreens.ActionButtons(Separators.updateChangedFlags(3073), composer, this.onPrimary, this.onSecondary, this.onTertiary, this.enabled);
        return Unit.INSTANCE;
    }
}
