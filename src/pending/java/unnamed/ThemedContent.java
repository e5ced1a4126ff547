package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps content in gnm.a, passing the g field of the hln value read from the composer.
 */
public final class ThemedContent implements Function2 {
    public final Function2<androidx.compose.runtime.a, Integer, Unit> content;

    public ThemedContent(Function2<? super androidx.compose.runtime.a, ? super Integer, Unit> JalriliaContent) {
        this.content = (Function2<androidx.compose.runtime.a, Integer, Unit>) JalriliaContent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.a JalriliaTheme = (androidx.compose.runtime.a) composer;
        int intValue = ((Number) changed).intValue();
        // Runs only when r() says the group must execute; otherwise G() skips it.
        if (JalriliaTheme.r(intValue & 1, (intValue & 3) != 2)) {
            gnm.a(((hln) JalriliaTheme.O(mln.b)).g, this.content, JalriliaTheme, 0);
        } else {
            JalriliaTheme.G();
        }
        return Unit.INSTANCE;
    }
}
