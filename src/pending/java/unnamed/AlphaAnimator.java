/*
 * Draw callback that passes a stored long and an opacity to ImagePainter.drawRect on each invoke.
 * The opacity comes from mutable state, so each redraw uses the state's current value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class AlphaAnimator implements Function1 {
    public final long duration;
    /**
     * The state must hold a Number, or the cast in invoke throws ClassCastException.
     */
    public final MutableState alpha;

    public AlphaAnimator(long j, MutableState clickHandler5) {
        this.duration = j;
        this.alpha = clickHandler5;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DrawScope, or the cast throws.
        DrawScope scope = (DrawScope) obj;
        // The state is read on every invoke and clamped to 0..1 before drawing, so 1.3 draws at
        // 1.0 and -0.2 at 0.
        float opacity = kotlin.ranges.a.b(((Number) this.alpha.getValue()).floatValue(), 0.0F, 1.0F);
        ImagePainter.drawRect(
                scope,
                duration,
                0L,
                0L,
                /* alpha = */ opacity,
                null,
                null,
                0,
                118
        );
        return Unit.INSTANCE;
    }
}
