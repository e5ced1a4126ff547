/*
 * Moves animator updates to the main thread: each frame posts a MarkerHost.AnimatorUpdateTask
 * carrying the animator and owner through AnimationThreadController.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.mapbox.maps.threading.AnimationThreadController;

public final class MainThreadAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MarkerHost owner;

    public MainThreadAnimatorListener(MarkerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AnimationThreadController.INSTANCE.postOnMainThread(new MarkerHost.AnimatorUpdateTask(animator, this.owner));
    }
}
