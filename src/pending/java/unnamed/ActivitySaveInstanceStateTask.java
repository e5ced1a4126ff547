/*
 * Task that forwards an activity's save-instance-state event to the listener held by the owner's
 * callbacks, along with the callback to complete and the task's start time.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdj;

public final class ActivitySaveInstanceStateTask extends RetryableTask {
    public final Activity activity;
    public final CompletionCallback callback;
    public final ActivityLifecycleDispatcher owner;

    public ActivitySaveInstanceStateTask(ActivityLifecycleDispatcher activityLifecycleDispatcher, Activity activity2, CompletionCallback completionCallback) {
        super(activityLifecycleDispatcher.callbacks, true);
        this.activity = activity2;
        this.callback = completionCallback;
        this.owner = activityLifecycleDispatcher;
    }

    @Override
    public final void execute() throws RemoteException {
        ConditionalUserPropertyService conditionalUserPropertyService = this.owner.callbacks.listener;
        // The listener must be set by the time execute runs; it is passed to checkNotNull before
        // use.
        Preconditions2.checkNotNull(conditionalUserPropertyService);
        zzdj h = zzdj.h(this.activity);
        conditionalUserPropertyService.onActivitySaveInstanceStateByScionActivityInfo(h, this.callback, this.startElapsedTime);
    }
}
