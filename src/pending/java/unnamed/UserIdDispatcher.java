/*
 * Retryable task that sends a user id, stamped with the task's start wall time, to the measurement
 * service held by its owner.
 */
package unnamed;

import android.os.RemoteException;

public final class UserIdDispatcher extends RetryableTask {
    public final String userId;
    public final MeasurementOwner connection;

    public UserIdDispatcher(MeasurementOwner measurementOwner, String userId) {
        super(measurementOwner, true);
        this.userId = userId;
        this.connection = measurementOwner;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementServiceProxy service = this.connection.service;
        // execute expects the owner's service to be present already.
        Preconditions2.checkNotNull(service);
        service.setUserId(this.userId, this.startWallTime);
    }
}
