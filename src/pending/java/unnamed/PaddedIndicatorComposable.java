/*
 * Compose content lambda that shows an IndicatorLayout with padding whose first value is 16 and
 * the others 0, and horizontal spacing of 16 between items. Its callback is a DispatchFunction4
 * created once and remembered. When shouldExecute says no work is needed, it skips to the group
 * end.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaddedIndicatorComposable implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composer2 = (Composer) composer;
        int changed = (Integer) changedFlags;
        // The first argument is false only when changed & 3 equals 2. For example, changed 2 gives
        // false, while 0 or 3 gives true.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier pad = ModifiersKt.padFourSidesDefault(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f, 14);
            ArrangementSpec.ArrangementSpacing spacing = new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec());
            Object obj2 = composer2.rememberedValue();
            // The callback is built only on the first pass; later recompositions reuse the same
            // remembered instance.
            if (obj2 == Composer.Companion.getEmpty()) {
                obj2 = new DispatchFunction4(0);
                composer2.updateRememberedValue(obj2);
            }
            IndicatorLayout.show(pad, null, null, spacing, null, null, false, null, (Function1) obj2, composer2, 805330950, 494);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
