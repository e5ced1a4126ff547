/*
 * Ties an observer to the lifecycle that wlo.a finds for a view. On attach, the observer is added
 * to that lifecycle and the lifecycle is remembered. On detach, the observer is removed and the
 * reference cleared. If the observer's state c is above CREATED, it is moved down to CREATED.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.Lifecycle;

public final class LifecycleAttachListener implements View.OnAttachStateChangeListener {
    /**
     * Null before the first attach and again after each detach.
     */
    public Lifecycle.Event lifecycle;
    public final a2d observer;

    public LifecycleAttachListener(a2d observer) {
        this.observer = observer;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        view.getClass();
        Lifecycle.Event lifecycle = wlo.a(view).getLifecycle();
        lifecycle.a(this.observer);
        this.lifecycle = lifecycle;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
        Lifecycle.Event lifecycle = this.lifecycle;
        a2d observer = this.observer;
        // A detach with no prior attach finds null here. In that case only the state step below
        // runs.
        if (lifecycle != null) {
            lifecycle.d(observer);
        }
        this.lifecycle = null;
        // Only ever lowers the state. An observer at CREATED or below is left unchanged.
        if (observer.c.compareTo(Lifecycle.Event.b.CREATED) > 0) {
            observer.d(Lifecycle.Event.b.CREATED);
        }
    }
}
