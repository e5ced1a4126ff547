/*
 * Wraps one of three no-argument actions in a single Function0, chosen by type at construction,
 * with target and argument cast to what that action needs; every branch returns Unit.INSTANCE.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner10 implements Function0 {
    public final int type;
    public final Object target;
    public final Object argument;

    public ActionRunner10(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            // Type 0 resets the argument state first, then sets the target state to false.
            case 0:
                ((MutableState) argument).setValue("");
                ((MutableState) target).setValue(Boolean.FALSE);
                break;
            case 1:
                MutableState mutableState = (MutableState) target;
                Function0 function0 = (Function0) argument;
                // The state becomes false before the callback runs, so the callback already sees
                // it false.
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                break;
            // Any type other than 0 or 1 lands here: target receives the id of the TrainingState
            // held in argument.
            default:
                ((Function1) target).invoke(((TrainingState) argument).getId());
                break;
        }
        return Unit.INSTANCE;
    }
}
