/*
 * On each animation frame, copies the animator's current float into the player view's G field,
 * then invalidates the view with its b field so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final androidx.media3.ui.b playerView;

    public AlphaUpdateListener2(androidx.media3.ui.b playerView) {
        this.playerView = playerView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast expects the animator to produce Float values, and it throws ClassCastException
        // otherwise.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        androidx.media3.ui.b view = this.playerView;
        view.G = floatValue;
        view.invalidate(view.b);
    }
}
