/*
 * Forwards each value that a ValueAnimator produces to the stored target as a primitive float,
 * once per update callback.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedValueTarget target;

    public AnimatedValueListener(AnimatedValueTarget animatedValueTarget) {
        this.target = animatedValueTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast throws ClassCastException if the animator yields non-Float values, such as one
        // built with ofInt.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        this.target.onAnimatedValue(floatValue);
    }
}
