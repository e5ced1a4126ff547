/*
 * Placement step that centres one measured child inside a maxWidth by maxHeight area, rounding
 * each half of the size difference to the nearest int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CenterLayoutAction implements Function1 {
    public final int $maxWidth;
    public final MeasuredChild $child;
    public final int $maxHeight;

    public CenterLayoutAction(int i, int i2, MeasuredChild placeable) {
        this.$maxWidth = i;
        this.$child = placeable;
        this.$maxHeight = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasuredChild.Placer placer = (MeasuredChild.Placer) obj;
        MeasuredChild child = this.$child;
        int width = child.width;
        // Example: maxWidth 100 and width 45 give 55 / 2.0 = 27.5, rounded to 28; a child wider
        // than the area gets a negative offset.
        int x = MathKt.roundToInt((this.$maxWidth - width) / 2.0f);
        int height = child.height;
        MeasuredChild.Placer.place(placer, child, x, MathKt.roundToInt((this.$maxHeight - height) / 2.0f));
        return Unit.INSTANCE;
    }
}
