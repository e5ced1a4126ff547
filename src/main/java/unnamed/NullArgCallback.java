/*
 * Zero-argument callback that calls the stored one-argument function with null and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullArgCallback implements Function0 {
    public final Function1 callback;

    public NullArgCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
