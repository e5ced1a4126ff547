/*
 * Unpacks a Result6 into a boolean, with Empty counting as false and Value2 using its held value.
 * It calls observePassport on the view model only when that boolean is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultBooleanAction implements Function1 {
    public final PassportViewModel target;

    public ResultBooleanAction(PassportViewModel target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {

        Result6 state = (Result6) result;
        state.getClass();

        Object value;
        if (state instanceof Result6.Empty) {
            value = Boolean.FALSE;
        } else {
            if (!(state instanceof Result6.Value2)) {
                // Any other Result6 subtype goes to Unreachable.fail; null is returned only if
                // fail returns.
                Unreachable.fail();
                return null;
            }
            value = ((Result6.Value2) state).value;
        }

        // A Value2 holding null or a non-Boolean value fails at this unboxing cast.
        if ((Boolean) value) {
            this.target.observePassport();
        }

        return Unit.INSTANCE;
    }
}
