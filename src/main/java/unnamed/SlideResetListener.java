package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * At the end of RankFragment's slide back, the helper's target height is its measured height again.
 */
public final class SlideResetListener extends AnimatorListenerAdapter {
    public final HeightAnimationHelper helper;

    public SlideResetListener(HeightAnimationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        helper.targetHeight = helper.measuredHeight;
    }
}
