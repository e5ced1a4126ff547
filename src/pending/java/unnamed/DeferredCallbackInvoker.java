/*
 * Defers a single callback call. It captures one payload, and each time it is invoked it passes
 * that same payload to the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallbackInvoker implements Function0 {
    public final ActionPayload argument;
    public final Function1 callback;

    public DeferredCallbackInvoker(ActionPayload argument, Function1 callback) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
