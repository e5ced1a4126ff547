/*
 * Adapts a string callback to accept booleans: each call turns the Boolean argument into "true" or
 * "false", forwards that string and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanToStringCallback implements Function1 {
    public final Function1 callback;

    public BooleanToStringCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        this.callback.invoke(String.valueOf(bool.booleanValue()));
        return Unit.INSTANCE;
    }
}
