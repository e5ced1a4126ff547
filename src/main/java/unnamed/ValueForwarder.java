/*
 * No-argument function that, on each call, reads a boolean from a mutable state and passes it to a
 * callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueForwarder implements Function0 {
    public final Function1 callback;
    public final MutableState source;

    public ValueForwarder(MutableState mutableState, Function1 function1) {
        this.callback = function1;
        this.source = mutableState;
    }

    @Override
    public final Object invoke() {
        // The state must hold a Boolean. Any other type throws ClassCastException, and null throws
        // on unboxing.
        this.callback.invoke(((Boolean) this.source.getValue()).booleanValue());
        return Unit.INSTANCE;
    }
}
