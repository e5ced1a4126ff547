/*
 * Binds a fixed argument to a one-argument callback so it can run as a no-argument function.
 * invoke passes the argument, drops the callback's result and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithArg implements Function0 {
    public final Function1 callback;
    public final CallbackArgument argument;

    public InvokeWithArg(Function1 callback, CallbackArgument argument) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        callback.invoke(argument);
        return Unit.INSTANCE;
    }
}
