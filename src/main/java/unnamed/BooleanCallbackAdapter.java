/*
 * Wraps a one-argument callback as a Function1 that forwards each value and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for boolean callbacks.
 */
public final class BooleanCallbackAdapter implements Function1 {
    
    public final Function1 callback;
    
    public BooleanCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }
    
    @Override
    public final Object invoke(Object enabled) {
        ((Boolean) enabled).booleanValue();
        // The earlier cast means only a Boolean argument reaches the callback; anything else
        // throws first.
        this.callback.invoke(enabled);
        return Unit.INSTANCE;
    }
}
