/*
 * Retryable task that reports the end of an ad unit's exposure to the owner's service, sending the
 * unit id and the start elapsed time held by RetryableTask.
 */
package unnamed;

import android.os.RemoteException;

public final class AdUnitExposureCall extends RetryableTask {
    public final MeasurementOwner adManager;
    public final String adUnitId;

    @Override
    public final void execute() throws RemoteException {
        ConditionalUserPropertyService service = this.adManager.service;
        // The service is read from the owner each time the task runs, so it is checked at that
        // point.
        Preconditions2.checkNotNull(service);
        service.endAdUnitExposure(this.adUnitId, this.startElapsedTime);
    }

    public AdUnitExposureCall(MeasurementOwner adManager, String adUnitId) {
        super(adManager, true);
        this.adUnitId = adUnitId;
        this.adManager = adManager;
    }
}
