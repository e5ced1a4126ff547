/*
 * Composable content lambda that null-checks its scope, asks the composer whether to run based on
 * the changed flags, then draws the held BodyState or skips to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BodyContentAction implements Function3 {
    public final BodyState body;

    public BodyContentAction(BodyState body) {
        this.body = body;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeScope composeScope = (ComposeScope) p1;
        Composer composer = (Composer) p2;
        int flags = ((Integer) p3).intValue();
        composeScope.getClass();

        // False only when bit 16 is set and bit 1 is clear, e.g. flags 16, while 17 or 0 give
        // true.
        boolean cond = (flags & 17) != 16;
        boolean skip = composer.shouldExecute(cond, flags & 1);

        if (skip) {
            BodyComposables.body(body, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
