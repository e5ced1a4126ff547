package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * RankFragment's collapsePanel grows the helper's content from 1 px back to its target height;
 * the content is shown when the animation starts, so the growth is seen.
 */
public final class CollapseFinishedListener extends AnimatorListenerAdapter {
    public final HeightAnimationHelper helper;

    public CollapseFinishedListener(HeightAnimationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        helper.contentView.setVisibility(View.VISIBLE);
    }
}
