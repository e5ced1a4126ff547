/*
 * On each animation frame, copies the animator's current float into the alpha of up to three views
 * held by a FadeController, so they fade together.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeController controller;

    public AlphaUpdateListener(FadeController controller) {
        this.controller = controller;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Needs a float-valued animator; any other value type fails this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // The views are read from the controller on every frame, so a later change there takes
        // effect on the next update, and null views are skipped.
        FadeController controller = this.controller;
        View view = controller.firstView;
        if (view != null) {
            view.setAlpha(floatValue);
        }
        View view2 = controller.secondView;
        if (view2 != null) {
            view2.setAlpha(floatValue);
        }
        View view3 = controller.thirdView;
        if (view3 != null) {
            view3.setAlpha(floatValue);
        }
    }
}
