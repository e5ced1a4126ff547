/*
 * Forwards every activity lifecycle callback to the measurement owner by wrapping the event in a
 * task object and passing it to dispatch, so the work runs where the owner schedules it instead of
 * inside the callback. Saving instance state is the exception: it waits briefly on a completion
 * callback, so the state the task returns can be merged into the outgoing bundle.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public final MeasurementOwner callbacks;

    public ActivityLifecycleDispatcher(MeasurementOwner callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityCreatedTask task = new ActivityCreatedTask(this, bundle, activity);
        this.callbacks.dispatch(task);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityDestroyCallback task = new ActivityDestroyCallback(this, activity);
        this.callbacks.dispatch(task);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ActivityPausedTask task = new ActivityPausedTask(this, activity);
        this.callbacks.dispatch(task);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityResumedTask task = new ActivityResumedTask(this, activity);
        this.callbacks.dispatch(task);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The callback is created before dispatch so the task can hand its Bundle back through it.
        CompletionCallback callback = new CompletionCallback();
        ActivitySaveInstanceStateTask task = new ActivitySaveInstanceStateTask(this, activity, callback);
        this.callbacks.dispatch(task);
        // Waits up to 50 ms for the dispatched task to hand back its state
        Bundle result = callback.awaitBundle(50L);
        // Nothing is merged when no bundle came back in time. Otherwise its entries are copied in,
        // and they overwrite any keys the bundle already holds.
        if (result != null) {
            bundle.putAll(result);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ActivityStartedTask task = new ActivityStartedTask(this, activity);
        this.callbacks.dispatch(task);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityStoppedTask task = new ActivityStoppedTask(this, activity);
        this.callbacks.dispatch(task);
    }
}
