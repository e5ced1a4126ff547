/*
 * Lambda that calls ColorRepaint.repaint again with the captured flags and two colours, using the
 * composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RepaintLambda implements Function2 {
    public final int flags;
    public final long startColor;
    public final long endColor;
    public final int colorIndex;

    public RepaintLambda(long startColor, long endColor, int flags, int colorIndex) {
        this.flags = flags;
        this.startColor = startColor;
        this.endColor = endColor;
        this.colorIndex = colorIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
        ((Integer)obj2).getClass();
        // colorIndex, not flags, is the value that gets bit 0 set and goes in as changed flags, so
        // colorIndex 8 becomes 9. The flags field is passed through unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.colorIndex | 1);
        ColorRepaint.repaint(this.flags, updatedChanged, this.startColor, this.endColor, composer);
        return Unit.INSTANCE;
    }
}
