/*
 * Runs one of three deferred actions on an untyped target, selected by the id given at
 * construction. Id 0 computes a progress fraction from a ScrollableState, id 1 stops a
 * PlaybackListener, and any other id passes the target as an ArrayList to a static helper.
 */
package unnamed;

import io.fenteno.storage.PLYPurchasesStorage;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction22 implements Function0 {
    public final int id;
    public final Object target;

    public DeferredAction22(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final int id = this.id;
        final Object target = this.target;
        switch (id) {
            case 0: {
                final ScrollableState state = (ScrollableState) target;
                // Progress is the current offset's distance from the anchor state's position,
                // divided by the span to the target state's position.
                final float from = state.anchors().positionOf(((FloatValueState) state.anchorState).getValue());
                final float distance = state.anchors().positionOf(state.targetState.getValue()) - from;
                final float abs = Math.abs(distance);
                float fraction;
                // A span that is NaN or no larger than 1e-6 counts as already arrived and yields
                // 1.0, which also avoids dividing by zero.
                if (!Float.isNaN(abs) && abs > 1e-06F) {
                    fraction = (state.currentOffset() - from) / distance;
                    // Results are snapped to the ends. With anchors at 0 and 100, an offset of 50
                    // gives 0.5, 0.00005 snaps to 0 and 99.99999 snaps to 1.
                    if (fraction < 1e-06F) {
                        fraction = 0.0F;
                    }
                    else if (fraction > 0.999999F) {
                        fraction = 1.0F;
                    }
                }
                else {
                    fraction = 1.0F;
                }
                return fraction;
            }
            case 1: {
                ((PlaybackListener) target).onStop();
                return Unit.INSTANCE;
            }
            default: {
                return PLYPurchasesStorage.a((ArrayList) target);
            }
        }
    }
}
