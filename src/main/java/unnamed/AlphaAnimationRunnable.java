package unnamed;

import android.animation.ObjectAnimator;

/**
 * Starts an alpha animation on the UI thread (ViewAnimationsKt.animateAlpha) with its repeat count
 * and duration. Written from that caller: no file holds it.
 */
public final class AlphaAnimationRunnable implements Runnable {
    public final ObjectAnimator animator;
    public final int repeatCount;
    public final long duration;

    public AlphaAnimationRunnable(ObjectAnimator animator, int repeatCount, long duration) {
        this.animator = animator;
        this.repeatCount = repeatCount;
        this.duration = duration;
    }

    @Override
    public void run() {
        animator.setRepeatCount(repeatCount);
        animator.setDuration(duration);
        animator.start();
    }
}
