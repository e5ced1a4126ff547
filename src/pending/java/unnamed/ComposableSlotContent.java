/*
 * Adapts a three-argument composable lambda to a four-argument call. It drops the second argument
 * and skips the content when the changed flags allow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableSlotContent implements Function4 {
    public final Function3 content;

    public ComposableSlotContent(Function3 function3) {
        this.content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        // When bits 1 and 2 carry no state for the first argument, composer.changed decides it: 4
        // means changed, 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed((ComposeState) obj) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 0x83) != 130, intValue & 1)) {
            // Only bits 1 to 3, the first argument's state, are passed on; for example 0x87
            // becomes 6.
            this.content.invoke((ComposeState) obj, composer, Integer.valueOf(intValue & 14));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
