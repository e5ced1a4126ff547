/*
 * Row content lambda that emits the fixed text BUTTON, or skips its group when recomposition is
 * not required.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonLabelContent implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope rowScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        rowScope.getClass();
        // Example: changed=16 gives (16 & 17) == 16, so parameters count as unchanged and bit 0 is
        // clear, letting the composer skip.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposable.text("BUTTON", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
