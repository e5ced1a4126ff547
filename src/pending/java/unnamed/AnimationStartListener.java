/*
 * Sets the owning SearchPanel's state to animating when an animator starts; other animator events
 * keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStartListener extends AnimatorListenerAdapter {

    public final SearchPanel owner;

    public AnimationStartListener(SearchPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.owner.panelState.setAnimating(true);
    }
}
