/*
 * A zero-argument action whose kind picks one of three jobs on a stored target: clear a boolean
 * MutableState, return a ValueProvider's value, or choose an index for a FlingState and animate to
 * it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResettableAction implements Function0 {
    public final int kind;
    public final Object target;

    public ResettableAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((MutableState) obj).setValue(Boolean.FALSE);
                // Kind 0 returns Unit, while the other kinds return the callee's result.
                return Unit.INSTANCE;
            case 1:
                return ((ValueProvider) obj).provide();
            default:
                FlingState flingState = (FlingState) obj;
                IndexSource indexSource = flingState.indexState;
                int i2;
                // During an active drag with no pinned offset (-1), the target depends on how far
                // the drag went. A pinned offset is used as the index directly.
                if (flingState.dragState.isActive()) {
                    IndexState indexState = (IndexState) indexSource;
                    if (indexState.getOffset() == -1) {
                        float abs = Math.abs(flingState.getCurrentOffset());
                        DensityScope2 density = flingState.density;
                        DensityScope2 unitDensityRef = DensityLayoutUtils.unitDensity;
                        // Snap forward once the drag passes the smaller of 56dp or half an item.
                        if (abs >= Math.abs(Math.min(density.toDpFromPx(56.0f), flingState.getItemSize() / 2.0f) / flingState.getItemSize())) {
                            // Past the threshold, the index moves one past startIndex only while
                            // the animating flag is true; with startIndex 3 that gives 4, or else
                            // 3.
                            i2 = ((Boolean) ((BooleanState) flingState.animating).getValue()).booleanValue() ? flingState.startIndex + 1 : flingState.startIndex;
                        } else {
                            i2 = flingState.computeIndex();
                        }
                    } else {
                        i2 = indexState.getOffset();
                    }
                } else {
                    // With no active drag, the index comes from computeIndex alone.
                    i2 = flingState.computeIndex();
                }
                return flingState.animateTo(i2);
        }
    }
}
