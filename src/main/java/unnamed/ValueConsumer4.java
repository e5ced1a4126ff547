/*
 * One-argument Kotlin function whose behaviour is picked by the int given at construction; both
 * branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueConsumer4 implements Function1 {
    public final int type;

    public ValueConsumer4(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            // Type 0 casts the argument to Boolean and unboxes it, so null fails here.
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            // Every other type casts the argument to String instead.
            default:
                ((String) obj).getClass();
                int defaultInt = TimeZoneSupport.DEFAULT_INT;
                return Unit.INSTANCE;
        }
    }
}
