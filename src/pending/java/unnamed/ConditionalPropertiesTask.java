/*
 * Runnable that queries the connected measurement service for conditional user properties of one
 * app id and origin, and hands the converted list to the listener through the property store. With
 * no service, or on a RemoteException, the failure is logged through the component logger with the
 * app id and origin, and the initial empty list is delivered.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;

public final class ConditionalPropertiesTask implements Runnable {
    public final zzr request;
    public final RequestListener listener;
    public final String appId;
    public final String origin;
    public final MeasurementSession owner;

    public ConditionalPropertiesTask(MeasurementSession owner, String packageName, String origin, zzr request, RequestListener requestListener) {
        this.appId = packageName;
        this.origin = origin;
        this.request = request;
        this.listener = requestListener;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts empty so every failure path still has a list to deliver.
        ArrayList arrayList = new ArrayList();
        MeasurementSession measurementSession = this.owner;
        AppComponent component = measurementSession.component;
        try {
            // The service is read once into a local, so the null check and the query use the same
            // reference.
            MeasurementServiceInterface service = measurementSession.service;
            if (service == null) {
                Logger5 logger = component.logger;
                AppComponent.checkInitialized(logger);
                logger.errorChannel.report(this.appId, this.origin, "Failed to get conditional properties; not connected to service");
            } else {
                try {
                    arrayList = ConditionalPropertyStore.toArrayList(service.queryConditionalUserProperties(this.appId, this.origin, this.request));
                    // Reached only after the query and the conversion both succeed.
                    measurementSession.markServiceUsed();
                } catch (RemoteException e) {
                    Logger5 logger = component.logger;
                    AppComponent.checkInitialized(logger);
                    logger.errorChannel.log("Failed to get conditional properties; remote exception", this.appId, this.origin, e);
                }
            }
        } finally {
            // The listener always receives a result, even when the lookup fails.
            ConditionalPropertyStore propertyStore = component.propertyStore;
            AppComponent.checkActive(propertyStore);
            propertyStore.deliver(this.listener, arrayList);
        }
    }
}
