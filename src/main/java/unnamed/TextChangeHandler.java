/*
 * Function that stores each incoming String into the held MutableState and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeHandler implements Function1 {
    public final MutableState state;

    public TextChangeHandler(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // Calling getClass makes a null argument throw NullPointerException before the state is
        // touched.
        it.getClass();
        this.state.setValue(it);
        return Unit.INSTANCE;
    }
}
