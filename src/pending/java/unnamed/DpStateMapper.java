/*
 * Callback that takes a packed size, converts its low 32 bits from pixels to dp using the given
 * density, and stores the result in the held state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DpStateMapper implements Function1 {
    public final PixelDensity density;
    public final ValueHolder state;

    public DpStateMapper(PixelDensity density, ValueHolder valueHolder) {
        this.density = density;
        this.state = valueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = ((PackedSize) obj).packed;
        // The mask keeps the low 32 bits; packed 0x00000064000000C8 yields 200.
        int i = (int) (j & 4294967295L);
        float floatValue = density.toDp(i);
        ValueHolder valueHolder = state;
        valueHolder.setValue(new DpValue(floatValue));
        return Unit.INSTANCE;
    }
}
