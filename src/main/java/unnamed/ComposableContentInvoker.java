/*
 * Adapts a three-argument composable lambda to Function3 and uses the change bits to decide
 * whether to run the wrapped content or skip its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableContentInvoker
        implements Function3 {
    public final ComposableLambda content;

    public ComposableContentInvoker(ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer composer = (Composer) object2;
        int changed = (Integer) object3;
        // When bits 2 and 4 (mask 6) are empty, the composer is asked whether the first argument
        // changed, and the answer is recorded as 4 for changed or 2 for unchanged. Bit 8 selects
        // comparison by instance.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(object) : composer.changedInstance(object)) ? 4 : 2;
        }
        // The first argument is false only when the bits under mask 19 equal 18, which means
        // unchanged (2) plus bit 16, without bit 1.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Only the first argument's change bits (mask 14) are passed on to the content.
            Integer flags = changed & 14;
            this.content.invoke(object, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
