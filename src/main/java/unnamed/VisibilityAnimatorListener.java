/*
 * Animator listener that makes the view VISIBLE when an animation starts if the visible flag is
 * set; end, cancel and repeat events are ignored.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final boolean visible;
    public final View view;

    public VisibilityAnimatorListener(View view, boolean $visible) {
        this.visible = $visible;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        animator.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        animator.getClass();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        animator.getClass();
        // Visibility is set at start rather than at end, so the view is already shown while the
        // animation runs; a false flag leaves visibility unchanged.
        if (this.visible) {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
