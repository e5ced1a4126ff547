/*
 * Runnable that asks the helper's service whether the given startId completes its start. Only when
 * it does, it logs the upload completion with the start id, then logs again through the app
 * component's logger and releases the wakeful intent.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

public final class WakefulIntentRunnable implements Runnable {
    public final MeasurementServiceHelper helper;
    public final int startId;
    public final Logger5 logger;
    public final Intent intent;

    public WakefulIntentRunnable(MeasurementServiceHelper helper, int startId, Logger5 logger, Intent intent) {
        this.helper = helper;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Service service = helper.service;
        // The helper's service must implement MeasurementServiceCallbacks, or this cast fails.
        MeasurementServiceCallbacks callbacks = (MeasurementServiceCallbacks) service;
        int startId = this.startId;
        if (callbacks.completeStart(startId)) {
            logger.debugLog.logValue(startId, "Local AppMeasurementService processed last upload request. StartId");
            // A second logger is fetched from the AppComponent for this service and passed to
            // checkInitialized before it is used.
            Logger5 serviceLogger = AppComponent.obtain(service, null, null).logger;
            AppComponent.checkInitialized(serviceLogger);
            serviceLogger.debugLog.log("Completed wakeful intent.");
            callbacks.releaseIntent(intent);
        }
    }
}
