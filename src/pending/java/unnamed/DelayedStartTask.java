/*
 * Runs after a connection result and chooses between an immediate start and a delayed start of the
 * measurement session's connection.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class DelayedStartTask implements Runnable {
    public final ConnectionResult result;
    public final ServiceConnector connector;

    public DelayedStartTask(ServiceConnector connector, ConnectionResult connectionResult) {
        this.result = connectionResult;
        this.connector = connector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementSession measurementSession = this.connector.session;
        // The pending connection is cleared first, on both branches.
        measurementSession.pendingConnection = null;
        // The delay applies only when the delayedStart flag is enabled and the result code equals
        // 7777. Any other case starts the connection at once.
        if (measurementSession.host.config.isEnabled(null, ExperimentFlags.delayedStart) && this.result.c == 7777) {
            if (measurementSession.scheduler == null) {
                // The scheduler has one thread and is created on first need. After that it is kept
                // on the session and reused.
                measurementSession.scheduler = Executors.newScheduledThreadPool(1);
            }
            // The delay in milliseconds is read from ExperimentFlags.startDelay each time the task
            // runs.
            measurementSession.scheduler.schedule(new DelayedStartRunnable(this), ((Long) ExperimentFlags.startDelay.get(null)).longValue(), TimeUnit.MILLISECONDS);
            return;
        }
        measurementSession.startConnection();
    }
}
