/*
 * Draws a progress indicator with default arguments when the composer's flag guard passes,
 * otherwise skips the group; the first argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptyStateLambda implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        // The first condition is false only when bit 4 is set and bit 0 clear, for example flags
        // 16.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            ProgressIndicator.render(null, null, 0L, composer, 0, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
