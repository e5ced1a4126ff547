/*
 * Draw callback that, for any Scope2 receiver, draws the stored source at Color2.defaultColor
 * through LayoutHelper2.drawAtOffset, passing the enabled flag. It returns a new DrawOutcome on
 * each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorFilterAction implements Function1 {
    public final DrawSource brush;
    public final boolean isEnabled;

    public ColorFilterAction(DrawSourceImpl source, boolean z) {
        this.brush = source;
        this.isEnabled = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Scope2) obj).getClass();
        long j = Color2.defaultColor;
        LayoutHelper2.drawAtOffset(this.brush, j, this.isEnabled, 4);
        return new DrawOutcome();
    }
}
