/*
 * Captures a disposition, an enabled flag and a click callback, and when invoked with a Composer
 * calls showLapItem with them again, so that part of the screen can recompose later with the same
 * inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent2 implements Function2 {
    public final SettingsDisposition label;
    public final boolean enabled;
    public final Function0 onClick;

    public ActionButtonContent2(SettingsDisposition viewModel2, boolean z, Function0 function0, int i) {
        this.label = viewModel2;
        this.enabled = z;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer modifier = (Composer) obj;
        // The incoming Integer is unboxed but never read, so it has no effect on the call below.
        int i = ((Integer) obj2).intValue();
        // The changed value always comes from the constant 71. The constructor's int is not
        // stored.
        SportSummaryScreenKt.showLapItem(this.label, this.enabled, this.onClick, modifier, RecomposeScopeImplKt.updateChangedFlags(71));
        return Unit.INSTANCE;
    }
}
