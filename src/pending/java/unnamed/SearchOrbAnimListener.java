/*
 * On each animation update, feeds the animator's current animated fraction to the orb view's
 * setSearchOrbZ, so that setting follows the animation's progress frame by frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.leanback.widget.SearchOrbView;

public final class SearchOrbAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final SearchOrbView orbView;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        int t = SearchOrbView.t;
        this.orbView.setSearchOrbZ(valueAnimator.getAnimatedFraction());
    }

    public SearchOrbAnimListener(final SearchOrbView orbView) {
        this.orbView = orbView;
    }
}
