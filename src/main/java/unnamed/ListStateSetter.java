/*
 * Adapts a MutableState into a one-argument function that casts each argument to List, stores it
 * in the state and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListStateSetter implements Function1 {
    public final MutableState state;

    public ListStateSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue((List) value);
        return Unit.INSTANCE;
    }
}
