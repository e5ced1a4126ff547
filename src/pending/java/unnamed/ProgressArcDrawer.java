/*
 * Draw callback that renders a two-part arc: the progress part in endColor from 0 up to the
 * current progress, and, after a gap, the remainder up to 1 in startColor. It then runs drawBlock
 * on the same scope. Progress is read from progressProvider on every draw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ProgressArcDrawer implements Function1 {
    public final int direction;
    public final float offset;
    public final Function0 progressProvider;
    public final long startColor;
    public final long endColor;
    public final Function1 drawBlock;

    public ProgressArcDrawer(int direction, float offset, Function0 progressProvider, long startColor, long endColor, Function1 drawBlock) {
        this.direction = direction;
        this.offset = offset;
        this.progressProvider = progressProvider;
        this.startColor = startColor;
        this.endColor = endColor;
        this.drawBlock = drawBlock;
    }

    @Override
    public Object invoke(Object it) {
        DrawScope drawScope = (DrawScope) it;
        // The low 32 bits of the packed size hold the height, which is used here as the stroke
        // thickness.
        float thickness = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
        float maxSweep;
        int d4 = direction;
        if (d4 == 0) {
            maxSweep = offset;
        } else {
            // For a nonzero direction, the gap grows by the thickness converted to sp unless the
            // height exceeds the width.
            if (!(Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) {
                maxSweep = offset + drawScope.toSpFromFloat(thickness);
            } else {
                maxSweep = offset;
            }
        }
        float innerMaxSweep = maxSweep;
        float availableRadius = drawScope.toSpFromFloat(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        // The gap as a fraction of the width in sp; for example, a gap of 20 over a width of 200
        // gives 0.1.
        float totalMaxSweep = innerMaxSweep / availableRadius;

        float progress = ((Number)progressProvider.invoke()).floatValue();

        // The gap never exceeds the progress itself: with a fraction of 0.1, progress 0.05 starts
        // the remainder at 0.1, while progress 0.5 starts it at 0.6.
        float maxAllowedProgress = Math.min(progress, totalMaxSweep);
        float endAngle = progress + maxAllowedProgress;

        // Once progress plus the gap passes 1, the remainder arc is skipped.
        if (endAngle <= 1.0f) {
            ArcRenderer.drawArcSegment(drawScope, endAngle, 1.0f, startColor, thickness, d4);
        }

        ArcRenderer.drawArcSegment(drawScope, 0.0f, progress, endColor, thickness, d4);
        drawBlock.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
