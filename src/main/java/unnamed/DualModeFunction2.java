/*
 * Holds one of two behaviors picked by mode: mode 0 tests a Character against a colon, and any
 * other mode runs a Function0 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DualModeFunction2 implements Function1 {
    public final int mode;

    public DualModeFunction2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0:
                // Separator test on a character
                return ((Character) p1).charValue() == ':';
            // Every nonzero mode lands here, and the argument must be a Function0 or the cast
            // fails.
            default:
                ((Function0) p1).invoke();
                return Unit.INSTANCE;
        }
    }
}
