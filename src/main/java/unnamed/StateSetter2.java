/*
 * Callback that stores each NodeCoordinates it receives into the held MutableState and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter2 implements Function1 {
    public final MutableState $textLayoutResultCoord;

    public StateSetter2(MutableState mutableState) {
        this.$textLayoutResultCoord = mutableState;
    }

    @Override
    public final Object invoke(Object coordinates) {
        // An argument that is not NodeCoordinates fails the cast before the state changes.
        this.$textLayoutResultCoord.setValue((NodeCoordinates) coordinates);
        return Unit.INSTANCE;
    }
}
