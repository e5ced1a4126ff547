/*
 * Callback that stores each NodeCoordinates it receives into the given MutableState and returns
 * Unit. An argument of any other type fails the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateValueSetter2 implements Function1 {
    public final MutableState state;

    public StateValueSetter2(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NodeCoordinates it = (NodeCoordinates) obj;
        this.state.setValue(it);
        return Unit.INSTANCE;
    }
}
