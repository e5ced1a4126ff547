/*
 * Converts a layout size from pixels to dp and passes it, packed into one long, to the action
 * currently held in valueState. The state is read on every call, so the latest action is used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeStateValue implements Function0 {

    public final ClockDialState layoutSize;

    public final DensityScope2 density;

    public final MutableState valueState;

    public SizeStateValue(ClockDialState clockDialState, DensityScope2 densityScope2, MutableState mutableState) {
        this.layoutSize = clockDialState;
        this.density = densityScope2;
        this.valueState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long jQ = LayoutSizeUtils.q(this.layoutSize);
        float dpFromPx = PackedSizes.a(jQ);
        DensityScope2 densityScope2 = this.density;
        float dpFromPx2 = densityScope2.toDpFromPx(dpFromPx);
        float dpFromPx3 = densityScope2.toDpFromPx(PackedSizes.b(jQ));
        // Packs the raw float bits, with the first value in the high 32 bits and the second in the
        // low 32; the mask stops the second value's sign bits from filling the high half.
        return ((ActionResult2) this.valueState.getValue()).a((((long) Float.floatToRawIntBits(dpFromPx2)) << 32) | (((long) Float.floatToRawIntBits(dpFromPx3)) & 0xffffffffL));
    }
}
