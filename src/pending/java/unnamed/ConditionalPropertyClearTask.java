/*
 * Runnable that takes a Bundle describing a conditional property and asks the remote service to
 * clear it. run checks the thread and initialization first, stops with a status log when app
 * measurement is disabled, and builds an expired-event object from the bundle through the property
 * store. It then combines the property name, that event and the remaining bundle values into a
 * zzai and passes it to clearProperty.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzqb;

public final class ConditionalPropertyClearTask implements Runnable {
    public final Bundle params;
    public final MeasurementComponent service;

    public ConditionalPropertyClearTask(MeasurementComponent service, Bundle params) {
        this.params = params;
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementComponent service = this.service;
        service.verifyThread();
        service.verifyInitialized();
        Bundle bundle = this.params;
        String name = bundle.getString("name");
        Preconditions2.checkNotEmpty(name);
        AppComponent appComponent = service.app;
        // When measurement is disabled nothing is built or sent; only the status message is
        // logged.
        if (!appComponent.isEnabled()) {
            Logger5 logger = appComponent.logger;
            AppComponent.requireInitialized(logger);
            logger.statusLog.log("Conditional property not cleared since app measurement is disabled");
            return;
        }
        zzqb property = new zzqb(0L, null, name, "");
        zzbh zzbh;
        try {
            ConditionalPropertyStore store = appComponent.propertyStore;
            AppComponent.requireCreated(store);
            bundle.getString("app_id");
            zzbh = store.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
        } catch (IllegalArgumentException e) {
            return;
        }

        // Keys missing from the bundle read as null for strings, 0 for longs and false for
        // booleans.
        zzai conditionalProperty = new zzai(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), zzbh);
        appComponent.remoteService().clearProperty(conditionalProperty);
    }
}
