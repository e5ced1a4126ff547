/*
 * Listener that hides an optional ConstraintLayout (visibility 8, View.GONE) when an animation
 * ends or is cancelled, and on end detaches itself from the LottieAnimationView it was given.
 */
package unnamed;

import android.animation.Animator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationEndHider implements Animator.AnimatorListener {
    public final LottieAnimationView animationView;
    public final ConstraintLayout container;

    public AnimationEndHider(ConstraintLayout container, LottieAnimationView lottieAnimationView) {
        this.container = container;
        this.animationView = lottieAnimationView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // getClass() only forces a null check, so a null animator throws NullPointerException; the
        // other callbacks do the same.
        animator.getClass();
        ConstraintLayout constraint = this.container;
        if (constraint != null) {
            constraint.setVisibility(8);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        ConstraintLayout constraint = this.container;
        if (constraint != null) {
            constraint.setVisibility(8);
        }
        // Only the end callback removes the listener; a cancel hides the container but leaves it
        // registered.
        this.animationView.removeAnimatorListener(this);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        animator.getClass();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        animator.getClass();
    }
}
