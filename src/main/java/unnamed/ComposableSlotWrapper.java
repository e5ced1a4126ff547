/*
 * Adapts a composable content lambda into a slot taking a ColumnScope, a Composer and change
 * flags. It either runs the content with zero flags or skips the group, and returns Unit either
 * way.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotWrapper implements Function3 {
    public final ComposableLambda content;

    public ComposableSlotWrapper(ComposableLambda refactored) {
        this.content = refactored;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope divider = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        divider.getClass();
        // The first flag is false only when bit 4 is set and bit 0 is clear. For example, i=16
        // gives false, while i=17 or i=0 gives true.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            Integer integer = 0;
            content.invoke(composer, integer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
