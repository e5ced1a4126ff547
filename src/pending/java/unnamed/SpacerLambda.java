/*
 * Holds six values fixed at construction and, each time it is invoked with a Composer, passes them
 * on to w6o.h along with that Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public final long contentColor;
    public final long height;
    public final int maxValue;
    public final int minValue;
    public final float padding;
    public final float spacing;

    public SpacerLambda(float f, float f2, long j, long j2, int i, int i2) {
        this.padding = f;
        this.spacing = f2;
        this.contentColor = j;
        this.height = j2;
        this.minValue = i;
        this.maxValue = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails this cast with ClassCastException before
        // w6o.h runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // minValue, with bit 0 set, goes through fo5.b. maxValue is passed unchanged as the last
        // argument.
        int updatedFlags = fo5.b(this.minValue | 1);
        // For example, a minValue of 4 reaches fo5.b as 5.
        w6o.h(this.padding, this.spacing, this.contentColor, this.height, composer, updatedFlags, this.maxValue);
        return Unit.INSTANCE;
    }
}
