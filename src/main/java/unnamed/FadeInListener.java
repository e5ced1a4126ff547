package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * Shows the view as its fade-in starts, unless the caller keeps its visibility
 * (ViewAnimationsKt.fadeIn). Written from that caller: no file holds it.
 */
public final class FadeInListener implements Animator.AnimatorListener {
    public final View view;
    public final boolean showView;

    public FadeInListener(View view, boolean showView) {
        this.view = view;
        this.showView = showView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (showView) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
