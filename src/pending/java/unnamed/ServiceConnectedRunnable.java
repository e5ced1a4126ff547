/*
 * Runs under the connection's lock when a measurement service is connected. It clears the
 * connecting flag and, only if the session is not yet connected, installs the service.
 */
package unnamed;

public final class ServiceConnectedRunnable implements Runnable {
    public final MeasurementServiceInterface service;
    public final MeasurementConnection connection;

    public ServiceConnectedRunnable(MeasurementConnection connection, MeasurementServiceInterface service) {
        this.service = service;
        this.connection = connection;
    }

    @Override
    public final void run() {
        MeasurementConnection connection = this.connection;
        // The connecting flag and the session's service change together for any other code that
        // locks the connection.
        synchronized (connection) {
            connection.connecting = false;
            MeasurementSession session = connection.session;
            // If the session is already connected, the new service is ignored, but connecting is
            // still cleared.
            if (!session.isConnected()) {
                MeasurementLog log = session.host.log;
                Components.checkInitialized(log);
                log.info.log("Connected to service");
                MeasurementServiceInterface service = this.service;
                // The order is prepare, assign the service, flush pending work, then schedule the
                // timeout.
                session.prepare();
                session.service = service;
                session.flushPending();
                session.scheduleTimeout();
            }
        }
    }
}
