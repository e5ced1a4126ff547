/*
 * Composable lambda that shows the divider preview when the composer's r check passes for the
 * given change bits, and otherwise calls G.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContentRenderer2 implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        MaeTransformer scope = (MaeTransformer)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        scope.getClass();
        // The second argument is false only when bit 16 is set and bit 1 is clear.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            TrainingScreens2.DividerPreview(composer, 0);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
