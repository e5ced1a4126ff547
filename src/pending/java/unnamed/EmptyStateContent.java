/*
 * Function3 that shows a single text resolved from a string resource. When shouldExecute returns
 * false, it skips to the end of its group instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptyStateContent implements Function3 {
    @Override
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {
        ContentScope contentScope = (ContentScope) receiver;
        Composer c = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        contentScope.getClass();
        // shouldExecute receives bit 0 of flags and whether bits 0 and 4 together differ from 16.
        // Example: flags 16 gives false and flags 17 gives true.
        if (!c.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            c.skipToGroupEnd();
        } else {
            String msg = StringResolver.resolve(c, 2132019832);
            TextComposable.render(msg, null, 0L, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x3FFFE);
        }
        return Unit.INSTANCE;
    }
}
