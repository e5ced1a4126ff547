/*
 * On timeout it flushes the measurement session. Only if the session is still connected does it
 * log an inactivity message and disconnect it.
 */
package unnamed;

public final class InactivityDisconnectTask extends InactivityTask {

    public final MeasurementSession service;

    public InactivityDisconnectTask(MeasurementSession session, AppComponent scheduler) {
        super(scheduler);
        this.service = session;
    }

    @Override
    public final void onTimeout() {
        MeasurementSession session = this.service;
        // Runs even when the session is already disconnected.
        session.flush();

        if (!session.isConnected()) {
            return;
        }

        Logger5 logger = session.appComponent.logger;
        AppComponent.checkInitialized(logger);
        logger.writer.log("Inactivity, disconnecting from the service");
        session.disconnect();
    }
}
