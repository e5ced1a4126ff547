/*
 * Runnable that sends one user property, or a clear request, through the session's service and
 * then reports the call as done. When the session has no service, it logs a warning and drops the
 * data.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

public final class UserPropertySetTask implements Runnable {
    public final zzr params;
    public final boolean clearProperty;
    public final zzqb userProperty;
    public final MeasurementSession session;

    public UserPropertySetTask(MeasurementSession measurementSession, zzr requestParams, boolean z, zzqb property) {
        this.params = requestParams;
        this.clearProperty = z;
        this.userProperty = property;
        this.session = measurementSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementSession measurementSession = this.session;
        MeasurementServiceInterface service = measurementSession.service;
        if (service == null) {
            MeasurementLogger logger = measurementSession.appComponent.logger;
            AppComponent.requireInitialized(logger);
            logger.warnLog.log("Discarding data. Failed to set user property");
            return;
        }
        // Passes null in place of the property when clearProperty is true. onServiceCallDone runs
        // only on this path, not when the data is discarded.
        measurementSession.sendUserProperty(service, this.clearProperty ? null : this.userProperty, this.params);
        measurementSession.onServiceCallDone();
    }
}
