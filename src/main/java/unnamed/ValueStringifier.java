/*
 * Function1 whose behaviour depends on type: type 0 casts the value to Throwable, dereferences it
 * and returns Unit; any other type returns String.valueOf(value).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueStringifier implements Function1 {
    public final int type;

    public ValueStringifier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                {
                    ((Throwable) value).getClass();
                    return Unit.INSTANCE;
                }
            default:
                return String.valueOf(value);
        }
    }
}
