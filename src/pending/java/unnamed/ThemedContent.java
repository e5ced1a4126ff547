/*
 * Composable wrapper that passes the stored content lambda to gnm.a, together with the g field of
 * the hln value read from composition local mln.b.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContent implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public ThemedContent(Function2<? super Composer, ? super Integer, Unit> JalriliaContent) {
        this.content = (Function2<Composer, Integer, Unit>) JalriliaContent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer JalriliaTheme = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        // Example: changed 2 passes false and may skip when the composer permits; changed 0 or 3
        // passes true and runs the content.
        if (JalriliaTheme.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            gnm.a(((hln) JalriliaTheme.consume(mln.b)).g, this.content, JalriliaTheme, 0);
        } else {
            JalriliaTheme.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
