/*
 * Retryable task that, when executed, passes an activity-resumed notice and the task's start
 * elapsed time to the service held by the dispatcher's callbacks.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdj;

public final class ActivityResumedTask extends RetryableTask {

    public final ActivityLifecycleDispatcher owner5;

    public final Activity activity;

    public ActivityResumedTask(ActivityLifecycleDispatcher owner5, Activity activity) {
        super(owner5.callbacks, true);
        this.activity = activity;
        this.owner5 = owner5;
    }

    @Override
    public final void execute() throws RemoteException {
        ConditionalUserPropertyService listener = owner5.callbacks.service;
        // The service is read when the task runs, not when it is built, and must be non-null at
        // that point or the check fails.
        Preconditions2.checkNotNull(listener);
        listener.onActivityResumedByScionActivityInfo(zzdj.h(activity), startElapsedTime);
    }
}
