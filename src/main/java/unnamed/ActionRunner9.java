/*
 * Wraps one target behind a no-argument function that returns Unit. Types 0 and 1 both invoke the
 * target as a Function0, and every other type writes false into the target as a MutableState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// type selects which of the lambda bodies runs
public final class ActionRunner9 implements Function0 {
    public final int type;
    /**
     * Its runtime type must match the branch that type selects, or the cast in invoke throws.
     */
    public final Object target;

    public ActionRunner9(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            default:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
