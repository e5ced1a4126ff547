/*
 * Calls d on the captured bar when an animation this listener is attached to ends, and reacts to
 * no other animation event.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarAnimatorListener(BaseTransientBottomBar baseTransientBottomBar, int flags) {
        this.bar = baseTransientBottomBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.bar.d();
    }
}
