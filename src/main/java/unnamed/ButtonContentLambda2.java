/*
 * Composable content lambda that draws the fixed text "BUTTON", or skips its group when the
 * composer decides nothing needs recomposing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonContentLambda2 implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        // The body runs unless bit 4 of the changed flags is set while bit 0 is clear; bit 0 is
        // also passed so the composer can make the final call.
        if (composerImpl.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            TextComposable.text("BUTTON", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6,
                    0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
