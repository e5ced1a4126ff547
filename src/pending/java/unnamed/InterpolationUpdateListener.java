/*
 * On every animator frame, maps the owner's animated fraction through its current interpolator and
 * stores the result as the drawing progress.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class InterpolationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SpringProgressDrawable owner;

    public InterpolationUpdateListener(SpringProgressDrawable owner) {
        this.owner = owner;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The interpolator is read on every frame, so replacing it during an animation takes
        // effect from the next frame.
        this.owner.drawState.progress = this.owner.currentInterpolator.getInterpolation(this.owner.transitionAnimator.getAnimatedFraction());
    }
}
