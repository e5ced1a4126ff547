/*
 * One Function1 class that serves two callbacks, chosen by the id given at construction and
 * applied to the untyped target.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Id 0 forwards an Integer to a wrapped Function1; any other id treats the target as a
 * MutableState and the argument as a FocusState.
 */
public final class DispatchLambda8 implements Function1 {
    public final int id;
    public final Object target;

    public DispatchLambda8(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                Function1 function1 = (Function1) target;
                Integer value = (Integer) obj;
                // Unboxing throws NullPointerException on a null argument before the wrapped
                // function runs.
                value.intValue();
                function1.invoke(value);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) target;
                FocusState measurementState = (FocusState) obj;
                measurementState.getClass();
                // Stores the inverse of focus: a focused element sets the state to false, an
                // unfocused one to true.
                mutableState.setValue(Boolean.valueOf(!measurementState.isFocused()));
                return Unit.INSTANCE;
        }
    }
}
