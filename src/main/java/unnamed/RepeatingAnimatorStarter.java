/*
 * A Runnable that sets an ObjectAnimator's repeat count and duration, switches it to reverse mode
 * and starts it.
 */
package unnamed;

import android.animation.ObjectAnimator;

public final class RepeatingAnimatorStarter implements Runnable {

    public final int repeatCount;

    public final ObjectAnimator animator;

    public final long duration;

    public RepeatingAnimatorStarter(ObjectAnimator objectAnimator, int repeatCount, long duration) {
        super();
        this.animator = objectAnimator;
        this.repeatCount = repeatCount;
        this.duration = duration;
    }

    @Override
    public final void run() {
        int repeatCount;
        long duration;
        ObjectAnimator animator = this.animator;
        repeatCount = this.repeatCount;
        animator.setRepeatCount(repeatCount);
        duration = this.duration;
        animator.setDuration(duration);
        // 2 is ValueAnimator.REVERSE, so each repeat plays backward from where the last one ended.
        // It is set before start so the first run uses it.
        animator.setRepeatMode(2);
        animator.start();
    }
}
