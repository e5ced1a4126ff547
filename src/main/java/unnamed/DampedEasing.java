/*
 * Scroll-into-view spec that places a requested item at the fraction damping of the container's
 * size and returns how far to scroll to put it there.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class DampedEasing implements BringIntoViewSpec {
    public final float damping;

    public DampedEasing(float damping) {
        this.damping = damping;
    }

    @Override
    public final float calculateScrollDistance(float offset, float size, float containerSize) {
        boolean fits = size <= containerSize;
        float target = this.damping * containerSize - 0.0F * size;
        // A fitting item that would overhang the end at target is aligned to the end instead.
        // Example: damping 0.3, container 1000, item 200 at offset 500 gives target 300; 1000 -
        // 300 is not below 200, so 500 - 300 = 200 is returned.
        return offset - (fits && containerSize - target < size ? containerSize - size : target);
    }

    @Override
    @Deprecated
    public final AnimationSpec<Float> getScrollAnimationSpec() {
        return BringIntoViewSpec.super.getScrollAnimationSpec();
    }
}
