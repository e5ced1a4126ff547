/*
 * A BringIntoViewSpec that scrolls by the given offset minus a fixed threshold, while keeping the
 * interface's default scroll animation spec.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class DeltaEasing implements BringIntoViewSpec {
    public final float threshold;

    public DeltaEasing(float f) {
        this.threshold = f;
    }

    @Override
    @kotlin.Deprecated(message = "")
    public final AnimationSpec<Float> getScrollAnimationSpec() {
        return BringIntoViewSpec.super.getScrollAnimationSpec();
    }

    @Override
    public final float calculateScrollDistance(float f, float f2, float f3) {
        // Only the first argument is used; with a threshold of 16 and a first argument of 100, the
        // distance is 84.
        return f - this.threshold;
    }
}
