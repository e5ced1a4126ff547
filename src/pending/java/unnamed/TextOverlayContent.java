/*
 * Compose callback that draws one dot through ProgressIndicatorKt.drawDot with the stored width,
 * colour, height and shape.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextOverlayContent implements
        Function2 {
    public final float width;

    public final long color;

    public final float height;

    public final TimelineFactory shape;

    public final int changed;

    public TextOverlayContent(float f, long j,
                              float f2,
                              TimelineFactory RoundedCornerShapeImpl,
                              int i) {
        width = f;
        color = j;
        height = f2;
        shape = RoundedCornerShapeImpl;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored changed value is OR-ed with 1 before updateChangedFlags, so for example 6
        // becomes 7 and 7 stays 7.
        ProgressIndicatorKt.drawDot(width, color, height, shape,
                (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
