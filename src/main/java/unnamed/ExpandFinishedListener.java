package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * RankFragment's expandPanel shrinks the helper's content to 1 px; at the end the content is
 * hidden (GONE), as HeightAnimationHelper leaves hidden content.
 */
public final class ExpandFinishedListener extends AnimatorListenerAdapter {
    public final HeightAnimationHelper helper;

    public ExpandFinishedListener(HeightAnimationHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        helper.contentView.setVisibility(View.GONE);
    }
}
