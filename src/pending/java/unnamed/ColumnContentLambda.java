/*
 * Composable content for a ContentScope that emits nothing and only lets the composer skip its
 * group when skipping is allowed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Empty composable content that only skips when it can.
 */
public final class ColumnContentLambda implements Function3 {
    public ColumnContentLambda() {
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ContentScope columnScope = (ContentScope) receiver;
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        columnScope.getClass();
        // The first argument is false only when the masked flags equal 16, and only then may
        // shouldExecute allow a skip; the low bit goes along unchanged.
        if (!composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
