package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * At the end of RankFragment's slide the height reached becomes the helper's target height, the
 * start of the next slide.
 */
public final class SlideProgressListener extends AnimatorListenerAdapter {
    public final HeightAnimationHelper helper;
    public final int height;

    public SlideProgressListener(HeightAnimationHelper helper, int height) {
        this.helper = helper;
        this.height = height;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        helper.targetHeight = height;
    }
}
