/*
 * Callback that stores a received list into a MutableState and returns Unit; a null argument
 * throws a NullPointerException through getClass() before any write.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListStateSetter2 implements Function1 {
    public final MutableState state;

    public ListStateSetter2(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        list.getClass();
        this.state.setValue(list);
        return Unit.INSTANCE;
    }
}
