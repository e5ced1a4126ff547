/*
 * Background task that delivers default event parameters to a measurement service. It reads the
 * session's service and component once, and logs and stops when no service is bound. Otherwise a
 * config flag picks one of two delivery paths: the session's sendEventParams with the typed
 * parameter object, or a direct service call with the Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzr;

public final class DefaultEventParamsTask implements Runnable {
    public final boolean skipEventParams;

    public final zzbf eventParams;

    public final Bundle params;
    public final zzr info;
    public final MeasurementSession host;

    public DefaultEventParamsTask(MeasurementSession session, zzr request, boolean skip, zzbf eventParams, Bundle bundle) {
        this.info = request;
        this.skipEventParams = skip;
        this.eventParams = eventParams;
        this.params = bundle;
        this.host = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppComponent component;
        MeasurementSession session = this.host;
        MeasurementServiceInterface service = session.service;
        component = session.component;
        if (service == null) {
            Logger5 logger = component.logger;
            AppComponent.checkInitialized(logger);
            logger.error.log("Failed to send default event parameters to service");
            return;
        }
        if (component.config.isEnabled(null, ExperimentFlags.DEFAULT_EVENT_PARAMS)) {
            zzbf params = null;
            // When skipEventParams is set, the session receives null in place of the stored
            // parameters.
            if (!this.skipEventParams) {
                params = this.eventParams;
            }
            // This path returns without calling onServiceCallComplete in this method.
            session.sendEventParams(service, params, this.info);
            return;
        }
        try {
            service.sendDefaultEventParams(this.params, this.info);
            // Reached only when the remote call returns normally; a RemoteException skips it and
            // is logged with the exception attached.
            session.onServiceCallComplete();
        } catch (RemoteException e) {
            Logger5 logger = component.logger;
            AppComponent.checkInitialized(logger);
            logger.error.logWithArg(e, "Failed to send default event parameters to service");
        }
    }
}
