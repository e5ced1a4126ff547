/*
 * Zero-argument supplier whose result depends on mode. Modes 0 and 1 give Unit, and 2 gives the
 * current time in epoch milliseconds as a Long. Any other value, such as 3 or -1, gives the
 * serializer from SerializedPayload.Companion.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int mode;

    public DefaultValueSupplier(int newVal) {
        this.mode = newVal;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        if (i == 0) {
            return Unit.INSTANCE;
        }

        if (i == 1) {
            return Unit.INSTANCE;
        }

        if (i == 2) {
            return Long.valueOf(System.currentTimeMillis());
        }
        return SerializedPayload.Companion.serializer();
    }
}
