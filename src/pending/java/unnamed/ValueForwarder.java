package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueForwarder implements Function0 {
    public final Function1 callback;
    public final MutableValueHolder source;

    public ValueForwarder(MutableValueHolder mutableState, Function1 function1) {
        this.callback = function1;
        this.source = mutableState;
    }

    @Override
    public final Object invoke() {
        // Reads the holder when invoked, not when constructed. A null or non-Boolean value throws.
        this.callback.invoke(((Boolean) this.source.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
