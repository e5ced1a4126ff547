/*
 * Animator callback that, when an animation ends, marks the controller's animator state as not
 * running and removes itself, so it fires once per attachment.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RideAnimatorListener extends AnimatorListenerAdapter {
    public final LocationPuckController controller;

    public RideAnimatorListener(LocationPuckController locationPuckController) {
        this.controller = locationPuckController;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.controller.animators.state.running = false;
        animator.removeListener(this);
    }
}
