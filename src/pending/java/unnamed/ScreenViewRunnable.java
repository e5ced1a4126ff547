/*
 * Task that sends the current screen and the app's package name to the measurement service held by
 * the session. A missing service, or a RemoteException, is logged rather than thrown. After a
 * successful send the session is told the service was used.
 */
package unnamed;

import android.os.RemoteException;

public final class ScreenViewRunnable implements Runnable {
    public final TaggedTimestamp screenEvent;
    public final MeasurementSession tracker;

    public ScreenViewRunnable(MeasurementSession tracker, TaggedTimestamp screenEvent) {
        this.screenEvent = screenEvent;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        final MeasurementSession tracker = this.tracker;
        final MeasurementServiceInterface service = tracker.service;

        // Without a connected service, the report is dropped after logging.
        if (service == null) {
            Logger5 logger5 = tracker.app.logger;
            AppComponent.ensureInitialized(logger5);
            logger5.errorLog.log(
                "Failed to send current screen to service"
            );
        } else {
            try {
                TaggedTimestamp screen = this.screenEvent;
                // With no screen event, a zero timestamp and null name and description are sent.
                if (screen == null) {
                    service.sendCurrentScreen(
                        0L,
                        null,
                        null,
                        tracker.app.context.getPackageName()
                    );
                } else {
                    service.sendCurrentScreen(
                        screen.timestamp,
                        screen.name,
                        screen.description,
                        tracker.app.context.getPackageName()
                    );
                }

                // Reached only when the send did not throw.
                tracker.markServiceUsed();
            } catch (RemoteException e) {
                Logger5 logger5 = tracker.app.logger;
                AppComponent.ensureInitialized(logger5);
                logger5.errorLog.logWithArg(
                    e,
                    "Failed to send current screen to the service"
                );
            }
        }
    }
}
