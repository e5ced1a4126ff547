/*
 * Animator listener that sets the bottom app bar's u0 field to null once an animation finishes;
 * the start callback does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so the field is cleared on
     * cancellation as well.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = BottomAppBar.C0;
        bar.u0 = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
