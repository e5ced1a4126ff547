/*
 * Callback that receives a Boolean, builds a new Pair from it and the stored pair, and passes that
 * pair to the callback, returning Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairEmitter implements Function1 {

    public final Function1 callback;
    public final Pair pair;

    public PairEmitter(Function1 callback, Pair pair) {
        this.callback = callback;
        this.pair = pair;
    }

    @Override
    public final Object invoke(Object input) {
        Boolean checkedValue = (Boolean) input;
        // A null Boolean throws NullPointerException here, before the callback runs.
        checkedValue.getClass();

        // Create a new pair with the updated boolean value
        Object existing = this.pair.b;
        Pair updatedPair = new Pair<>(existing, checkedValue);

        this.callback.invoke(updatedPair);
        return Unit.INSTANCE;
    }
}
