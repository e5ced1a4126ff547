/*
 * Retryable task that reports an activity-created event to the listener held in the dispatcher's
 * callbacks. execute copies only the screen-service entry from the supplied extras into a fresh
 * bundle and then passes the listener the value zzdj.h derives from the activity, that bundle and
 * the task's start time.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdj;

public final class ActivityCreatedTask extends RetryableTask {
    public final Bundle extras;
    public final Activity activity;
    public final ActivityLifecycleDispatcher host;

    public ActivityCreatedTask(ActivityLifecycleDispatcher dispatcher, Bundle bundle, Activity activity) {
        super(dispatcher.callbacks, true);
        this.extras = bundle;
        this.activity = activity;
        this.host = dispatcher;
    }

    @Override
    public final void execute() throws RemoteException {
        Bundle bundle = this.extras;
        Bundle bundle2 = null;
        // Null extras give a null bundle. Non-null extras always give a new bundle, which stays
        // empty if the key is absent or its value is not a Bundle.
        if (bundle != null) {
            bundle2 = new Bundle();
            if (bundle.containsKey("com.google.app_measurement.screen_service")) {
                Object object = bundle.get("com.google.app_measurement.screen_service");
                if (object instanceof Bundle) {
                    bundle2.putBundle("com.google.app_measurement.screen_service", (Bundle)object);
                }
            }
        }
        ConditionalUserPropertyService conditionalUserPropertyService = this.host.callbacks.listener;
        Preconditions2.requireNonNull(conditionalUserPropertyService);
        // startElapsedTime is inherited from RetryableTask and not set in this class.
        conditionalUserPropertyService.onActivityCreatedByScionActivityInfo(zzdj.h(this.activity), bundle2, this.startElapsedTime);
    }
}
