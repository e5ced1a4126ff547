/*
 * Animator listener that adds the holder's current handle to a shared insertion-ordered set when
 * an animation ends, unless a cancel was seen first. The cancelled flag is only ever set to true,
 * so after one cancel this listener records nothing for any later end.
 */
package unnamed;

import android.animation.Animator;

import java.util.LinkedHashSet;

public final class AnimatorEndTracker implements Animator.AnimatorListener {

    public boolean cancelled;
    public final LinkedHashSet animators;
    public final AnimatorHolder<?> holder;

    public AnimatorEndTracker(LinkedHashSet animators, AnimatorHolder holder) {
        this.animators = animators;
        this.holder = holder;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Calling getClass() on a null animation throws NullPointerException.
        animation.getClass();
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.getClass();
        if (!this.cancelled) {
            // The handle is read from the holder when the animation ends, not when the listener is
            // created.
            AnimatorHandle token = this.holder.getHandle();
            this.animators.add(token);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        animation.getClass();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animation.getClass();
    }
}
