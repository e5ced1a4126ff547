/*
 * Defers a send: invoke passes the stored value to the stored ValueChannel's send and returns
 * Unit. Each call sends the same value again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueInvoker implements Function0 {
    public final ValueChannel target;
    public final Object value;

    public ValueInvoker(ValueChannel target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.target.send(this.value);
        return Unit.INSTANCE;
    }
}
