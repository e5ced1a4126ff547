/*
 * A RetryableTask built on a dispatcher's callbacks. When executed, it tells the callbacks'
 * listener that an activity was destroyed, passing an info object made from the activity and the
 * task's startElapsedTime.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdj;

public final class ActivityDestroyCallback extends RetryableTask {
    public final ActivityLifecycleDispatcher measurementOwner;
    public final Activity activity;

    public ActivityDestroyCallback(ActivityLifecycleDispatcher dispatcher, Activity activity) {
        super(dispatcher.callbacks, true);
        this.activity = activity;
        this.measurementOwner = dispatcher;
    }

    @Override
    public final void execute() throws RemoteException {
        // The listener is read at execution time, not at construction, and must be non-null by
        // then.
        ActivityInfoListener listener = this.measurementOwner.callbacks.listener;
        Preconditions2.checkNotNull(listener);
        listener.onActivityDestroyedByScionActivityInfo(zzdj.h(this.activity), this.startElapsedTime);
    }
}
