/*
 * Runnable that sends the service's measurement-enabled flag to a listener through the service's
 * property store, after the store's initialization has been ensured.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementRunnable implements Runnable {
    public final RequestListener listener;

    public final AppMeasurementDynamiteService service;

    public AppMeasurementRunnable(
            final AppMeasurementDynamiteService service,
            final RequestListener listener
    ) {
        this.listener = listener;
        this.service = service;
    }

    @Override
    public void run() {
        final AppMeasurementDynamiteService serviceref = service;
        final ConditionalPropertyStore store = serviceref.a.propertyStore;
        AppComponent.ensureInitialized(store);

        // A null flag is sent as false, so the listener receives a plain boolean either way.
        store.sendBoolean(listener, (serviceref.a.measurementEnabled != null && serviceref.a.measurementEnabled));
    }
}
