/*
 * Drives a height animation: on each animator frame, the animated value becomes the content view's
 * layout height, and a new layout is requested.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sets each animated value of HeightAnimationHelper's animator as its content view's height.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final HeightAnimationHelper helper;

    public HeightUpdateListener(HeightAnimationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        View content = helper.contentView;
        // The cast fails unless the animator yields Integer values, such as one from
        // ValueAnimator.ofInt.
        content.getLayoutParams().height = (Integer) animator.getAnimatedValue();
        // Setting the params alone leaves the view unmeasured; requestLayout makes the new height
        // show.
        content.requestLayout();
    }
}
