/*
 * Animator listener that marks the owning panel's controller as not shown when its animation ends,
 * so the shown state stays true while the animation runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final SearchPanel owner;

    public HideAnimatorListener(SearchPanel searchView) {
        this.owner = searchView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // AnimatorListenerAdapter also reaches onAnimationEnd after a cancel, so a cancelled
        // animation also marks it hidden.
        this.owner.controller.setShown(false);
    }
}
