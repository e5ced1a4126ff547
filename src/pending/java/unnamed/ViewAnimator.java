/*
 * Forwards alpha, translation, duration, listener and cancel requests to the animator of a weakly
 * held view. Each method does nothing once the view has been garbage collected, and the wrapper
 * itself does not keep the view alive.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    public final WeakReference<View> viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void setAlpha(float alpha) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void cancelAnimation() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener2(AnimatorListener listener) {
        View view = this.viewRef.get();
        if (view != null) {
            if (listener != null) {
                // A non-null listener is wrapped in a ViewAnimationListener together with the
                // view. Null clears any listener set earlier on the animator.
                view.animate().setListener(new ViewAnimationListener(listener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float translationY) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(translationY);
        }
    }
}
