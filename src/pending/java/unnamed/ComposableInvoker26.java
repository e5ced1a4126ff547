/*
 * Composable lambda that renders one item of its provider with a stored index and value, or skips
 * the group when the composer allows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker26 implements Function2 {
    public final ScrollItemProvider owner;
    public final Object arg0;
    public final int arg1;

    /**
     * The int comes first here but becomes the item's first argument; the object becomes the
     * second.
     */
    public ComposableInvoker26(int i, ScrollItemProvider scrollItemProvider, Object obj) {
        this.owner = scrollItemProvider;
        this.arg1 = i;
        this.arg0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Zero is passed as the item's change flags.
            this.owner.Item(this.arg1, this.arg0, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
