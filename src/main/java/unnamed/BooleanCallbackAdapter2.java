/*
 * Forwards a value to a wrapped Function1 after casting it to Boolean, discards the callback's
 * result and always returns Unit, so a null or non-Boolean argument fails at the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAdapter2 implements Function1 {
    public final Function1 callback;

    public BooleanCallbackAdapter2(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        this.callback.invoke(Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}
