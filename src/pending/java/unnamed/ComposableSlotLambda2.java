/*
 * Adapts a composable lambda to a function of a ButtonColors3 scope, a Composer and change flags.
 * It skips when Compose allows, and otherwise forwards the scope and its flag bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotLambda2 implements Function3 {
    public final ComposableLambda content;

    public ComposableSlotLambda2(ComposableLambda composableContent4) {
        this.content = composableContent4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ButtonColors3 buttonColors3 = (ButtonColors3) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        buttonColors3.getClass();
        // When bits 1 and 2 are both clear, the scope's state is unknown. composer.changed then
        // adds 4 if the scope changed, or 2 if it did not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(buttonColors3) ? 4 : 2;
        }
        // The mask 19 keeps bits 0, 1 and 4. So flags of 16 with an unchanged scope become 18, and
        // the group is skipped while the composer is skipping.
        if ((flags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only bits 1 to 3 (mask 14) are passed on.
            this.content.invoke(buttonColors3, composer, Integer.valueOf(flags & 14));
        }
        return Unit.INSTANCE;
    }
}
