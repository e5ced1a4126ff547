/*
 * Turns the upper half of a SheetAnchorInfo's packed value into a DpValue through the screen
 * density and passes it to the callback, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DensityMeasureAction implements Function1 {
    public final ScreenDensity density;
    public final Function1 callback;

    public DensityMeasureAction(ScreenDensity density, Function1 function1) {
        this.density = density;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SheetAnchorInfo currentState = (SheetAnchorInfo) obj;
        // Upper 32 bits of the packed value
        int i = (int) (currentState.packedValue >> 32);
        // The shift keeps only the high word, which is narrowed to int before conversion; the low
        // 32 bits never affect the result.
        float f = this.density.toDpFromInt(i);
        DpValue dp = new DpValue(f);
        this.callback.invoke(dp);
        return Unit.INSTANCE;
    }
}
