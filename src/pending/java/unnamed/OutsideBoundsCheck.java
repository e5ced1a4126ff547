/*
 * Lambda with three behaviours by kind: 0 draws a loading placeholder, 1 emits a vertical spacer,
 * and any other kind tests whether an offset lies outside a rectangle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutsideBoundsCheck implements Function2 {
    public final int kind;

    /**
     * The int is discarded and kind fixed at 1.
     */
    public OutsideBoundsCheck(int ignored) {
        this.kind = 1;
    }

    public OutsideBoundsCheck(byte marker, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) x;
                int changed = ((Integer) y).intValue();
                // Drawn only when shouldExecute allows it for these changed bits; otherwise the
                // group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    TrainingCardViews.drawLoadingPlaceholder(AppPalette.placeholder, composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) x;
                ((Integer) y).intValue();
                TrainingSummaryKt.verticalSpacer(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                PackedOffset offset = (PackedOffset) x;
                Rect2 rect = (Rect2) y;
                boolean outside = false;
                // A null offset counts as inside; edges are inclusive, and NaN coordinates fail
                // every comparison so they count as inside. Example: rect 0..10 by 0..5 and offset
                // (10, 6) pass the x test, but 6 > 5 makes it outside.
                if (offset != null) {
                    long v = offset.packedValue;
                    int vX = (int) (v >> 32);
                    if (!(Float.intBitsToFloat(vX) < rect.left) && !(Float.intBitsToFloat(vX) > rect.right)) {
                        int vY = (int) (v & 4294967295L);
                        if (Float.intBitsToFloat(vY) < rect.top || Float.intBitsToFloat(vY) > rect.bottom) {
                            outside = true;
                        }
                    } else {
                        outside = true;
                    }
                }
                return outside;
            }
        }
    }
}
