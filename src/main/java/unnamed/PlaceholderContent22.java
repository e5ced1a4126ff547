/*
 * Composable lambda body that emits nothing and only lets Compose skip its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlaceholderContent22 implements Function3 {
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ((Integer) object).intValue();
        Composer composer = (Composer) object2;
        int n = (Integer) object3;

        // shouldExecute decides from the change bits whether the group may be skipped; when it
        // declines, the earlier output is kept.
        if (!composer.shouldExecute((n & 0x11) != 16, n & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
