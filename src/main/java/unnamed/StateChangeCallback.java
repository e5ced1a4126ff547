/*
 * No-argument callback that reads a packed size and two integer offsets from shared state at call
 * time. It passes them to a three-argument function in that order (size, start offset, end offset)
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StateChangeCallback implements Function0 {
    public final Function3 callback;
    public final MutableState sizeState;
    public final IntValueState startValue;
    public final IntValueState endValue;
    public StateChangeCallback(Function3 function3, MutableState mutableState, IntValueState intValueState, IntValueState intValueState2) {
        super();
        this.callback = function3;
        this.sizeState = mutableState;
        this.startValue = intValueState;
        this.endValue = intValueState2;
    }
    @Override 
    public final Object invoke() {

        // The packed long is copied into a fresh PackedOffset instead of handing over the state's
        // own object. Both offsets are read only now, so every invocation sees the latest values.
        final long packedValue = ((PackedOffset)this.sizeState.getValue()).packedValue;
        final PackedOffset size = new PackedOffset(packedValue);
        final Integer offset = this.startValue.getOffset();
        final Integer offset2 = this.endValue.getOffset();
        this.callback.invoke(size, offset, offset2);
        return Unit.INSTANCE;

    }
}
