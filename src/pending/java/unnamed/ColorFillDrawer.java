/*
 * A draw callback that reads the color held in colorState on each call and hands it, with the draw
 * scope, to j5.l; the call is skipped when the color equals eg3.l.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorFillDrawer implements Function1 {
    public final uol colorState;

    public ColorFillDrawer(uol colorState) {
        this.colorState = colorState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        yb7 drawScope = (yb7) obj;
        long color = ((eg3) this.colorState.getValue()).a;
        if (!eg3.d(color, eg3.l)) {
            j5.l(drawScope, color, 0L, 0L, 0.0f, null, null, 0, 126);
        }
        return Unit.INSTANCE;
    }
}
