/*
 * Sends the session's storage consent settings to the measurement service once, on whatever thread
 * runs it. With no service it logs an error and stops. Otherwise resetForApp receives settings
 * from createConsentSettings(false), and onConsentSent follows only if that call returns.
 */
package unnamed;

import android.os.RemoteException;

public final class StorageConsentTask implements Runnable {
    public final MeasurementSession session;

    public StorageConsentTask(MeasurementSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        MeasurementSession measurementSession = this.session;
        MeasurementServiceInterface measurementServiceInterface = measurementSession.service;
        AppComponent appComponent = measurementSession.appComponent;
        if (measurementServiceInterface == null) {
            Logger5 logger = appComponent.logger;
            // checkInitialized is applied to the logger before each use.
            AppComponent.checkInitialized(logger);
            logger.errorLog.log("Failed to send storage consent settings to service");
            return;
        }
        try {
            measurementServiceInterface.resetForApp(measurementSession.createConsentSettings(false));
            measurementSession.onConsentSent();
        } catch (RemoteException e) {
            Logger5 logger2 = appComponent.logger;
            AppComponent.checkInitialized(logger2);
            logger2.errorLog.logWith(e, "Failed to send storage consent settings to the service");
        }
    }
}
