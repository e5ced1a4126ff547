/*
 * Runs as a task that fetches the app instance id from the session's measurement service and hands
 * it to a listener. Consent is checked first: without analytics-storage consent, both the cached
 * and the stored ids are cleared and nothing is fetched. A fetched non-null id is written to the
 * in-memory cache and to persisted state. On every path, including early returns and remote
 * failures, the finally block passes the result to the listener through the property store. That
 * result is null unless the service returned an id.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzr;

public final class AppInstanceIdFetcher implements Runnable {
    public final RequestListener callback;
    public final MeasurementSession owner;
    public final zzr request;

    public AppInstanceIdFetcher(MeasurementSession measurementSession, zzr request, RequestListener requestListener) {
        this.request = request;
        this.callback = requestListener;
        this.owner = measurementSession;
    }

    @Override
    public final void run() {
        // Starts as null, so every early exit and a RemoteException deliver null to the listener.
        String str = null;
        RequestListener requestListener = this.callback;
        MeasurementSession measurementSession = this.owner;
        AppComponent appComponent = measurementSession.appComponent;
        try {
            PersistedState persistedState = appComponent.persistedState;
            Logger5 logger5 = appComponent.logger;
            AppComponent.checkInitialized(persistedState);
            if (!persistedState.getConsent().isGranted(ConsentPurpose.ANALYTICS_STORAGE)) {
                AppComponent.checkLogger(logger5);
                logger5.verboseChannel.log("Analytics storage consent denied; will not get app instance id");
                MeasurementState measurementState = appComponent.measurementState;
                AppComponent.checkActive(measurementState);
                measurementState.cachedAppInstanceId.set(null);
                AppComponent.checkInitialized(persistedState);
                persistedState.storedAppInstanceId.save(null);
                return;
            }
            MeasurementServiceInterface measurementServiceInterface = measurementSession.service;
            // With no bound service there is no id, and the listener still receives null from the
            // finally block.
            if (measurementServiceInterface == null) {
                AppComponent.checkLogger(logger5);
                logger5.errorChannel.log("Failed to get app instance id");
                return;
            }
            str = measurementServiceInterface.getAppInstanceId(this.request);
            // A null reply leaves any cached and stored id untouched.
            if (str != null) {
                MeasurementState measurementState2 = appComponent.measurementState;
                AppComponent.checkActive(measurementState2);
                measurementState2.cachedAppInstanceId.set(str);
                AppComponent.checkInitialized(persistedState);
                persistedState.storedAppInstanceId.save(str);
            }
            // Reached only after the call returned, whether or not the id was null.
            measurementSession.onServiceCallCompleted();
        } catch (RemoteException e) {
            Logger5 logger5 = appComponent.logger;
            AppComponent.checkLogger(logger5);
            logger5.errorChannel.logWith(e, "Failed to get app instance id");
        } finally {
            ConditionalPropertyStore conditionalPropertyStore = appComponent.propertyStore;
            AppComponent.checkInitialized(conditionalPropertyStore);
            conditionalPropertyStore.deliverResult(str, requestListener);
        }
    }
}
