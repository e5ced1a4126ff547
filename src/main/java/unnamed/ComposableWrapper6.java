/*
 * Wraps a ComposableLambda as a Function3 of item, composer and change flags. It fills in the
 * item's change bits itself before deciding whether to run the content or skip the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper6 implements Function3 {

    public final ComposableLambda content;

    public ComposableWrapper6(ComposableLambda content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        int changedBit;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer is asked about the item only when the bits under mask 6 are both clear. Bit
        // 8 clear means a value comparison through changed, and bit 8 set means an instance
        // comparison through changedInstance. The result is 4 for changed and 2 for unchanged.
        if ((changed & 6) == 0) {
            if ((changed & 8) == 0) {
                changedBit = composer.changed(item) ? 4 : 2;
            } else {
                changedBit = composer.changedInstance(item) ? 4 : 2;
            }
            changed |= changedBit;
        }
        // Skipping is possible only when (changed & 19) == 18: for example, 18 may skip, but 20
        // gives 16 and runs. Only the bits under mask 14 are forwarded to the content.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            this.content.invoke(item, composer, Integer.valueOf(changed & 14));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
