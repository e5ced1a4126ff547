/*
 * Helpers that fade views in and out through the view's property animator, or animate alpha on an
 * Activity's UI thread. The fade helpers start once the animator is configured. Each one sets a
 * listener that replaces any earlier listener on that view's animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ViewAnimationsKt {
    public static void fadeOut(View view, long duration, boolean hideOnEnd) {
        view.animate()
            .setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animator) {
                    animator.getClass();
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                    animator.getClass();
                    if (hideOnEnd) {
                        // 8 is View.GONE, so the faded view also stops taking up layout space.
                        view.setVisibility(8);
                    }
                }

                @Override
                public final void onAnimationRepeat(Animator animator) {
                    animator.getClass();
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    animator.getClass();
                }
            }).alpha(0.0f).setDuration(duration);
    }

    public static void animateAlpha(View view, long duration, int repeatCount, Context context, float alpha) {
        view.getClass();
        // Only a target value is given, so the animation runs from the current alpha to alpha. The
        // context must be an Activity, because the cast otherwise throws ClassCastException.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{alpha});
        ((Activity) context).runOnUiThread(new AlphaAnimationRunnable(animator, repeatCount, duration));
    }

    public static void fadeIn(ViewAnimationsKt animations, View view, long duration, int defaults) {
        // showView is true unless the 4 bit of defaults is set. For example, defaults 0 gives true
        // and defaults 4 gives false.
        boolean showView = (defaults & 4) == 0;
        animations.getClass();
        view.animate().setListener(new FadeInListener(view, showView)).alpha(1.0F).setDuration(duration);
    }
}
