/*
 * Lifecycle callback that releases the stored TaskItem when dispatched, ignoring both the owner
 * and the event it receives.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ReleaseCallback implements TrainingCallback2 {
    public final TaskItem target;

    public ReleaseCallback(TaskItem target) {
        this.target = target;
    }

    @Override
    public final void dispatchCallback(LifecycleOwner3 lifecycleOwner, Lifecycle.Event callbacks) {
        TaskItem target = this.target;
        target.release();
        target.release();
    }
}
