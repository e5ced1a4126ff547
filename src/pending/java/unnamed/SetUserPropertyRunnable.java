/*
 * Runnable that forwards a user-property request to the measurement session reached from the
 * service. It runs the session's two assert checks, builds parameters, and queues a
 * SetPropertyTask carrying the name, value, overwrite flag and listener.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzr;

public final class SetUserPropertyRunnable implements Runnable {
    public final RequestListener listener;
    public final String name;
    public final String value;
    public final boolean overwrite;
    public final AppMeasurementDynamiteService service;

    public SetUserPropertyRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, RequestListener requestListener, String name, String value, boolean overwrite) {
        this.listener = requestListener;
        this.name = name;
        this.value = value;
        this.overwrite = overwrite;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        MeasurementSession meaurementSession = this.service.a.q();
        // Both checks run before any parameters are built or any task is queued.
        meaurementSession.assertInitialized();
        meaurementSession.assertNotMainThread();
        zzr params = meaurementSession.createParams(false);
        meaurementSession.execute(new SetPropertyTask(meaurementSession, this.name, this.value, params, this.overwrite, this.listener));
    }
}
