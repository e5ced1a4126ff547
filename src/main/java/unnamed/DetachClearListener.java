/*
 * Cancels a coroutine Job when the view it listens to is detached from its window; attaching the
 * view does nothing.
 */
package unnamed;

import android.view.View;
import kotlinx.coroutines.Job;

public final class DetachClearListener implements View.OnAttachStateChangeListener {
    public final Job target;

    public DetachClearListener(Job job) {
        this.target = job;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        // It unregisters before cancelling, so one registration cancels the job at most once.
        v.removeOnAttachStateChangeListener(this);
        this.target.cancel(null);
    }
}
