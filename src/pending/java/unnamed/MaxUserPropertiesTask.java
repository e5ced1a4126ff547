/*
 * Retryable task that calls getMaxUserProperties on the client's service for one app id, passing
 * the stored callback to receive the reply. When the task finishes, it delivers null to that same
 * callback.
 */
package unnamed;

import android.os.RemoteException;

public final class MaxUserPropertiesTask extends RetryableTask {
    public final String appId;
    public final CompletionCallback callback;
    public final MeasurementOwner client;

    public MaxUserPropertiesTask(MeasurementOwner measurementOwner, String str, CompletionCallback callback) {
        super(measurementOwner, true);
        this.appId = str;
        this.callback = callback;
        this.client = measurementOwner;
    }

    @Override
    public final void execute() throws RemoteException {
        ConditionalUserPropertyService service = this.client.service;
        // The service is read from the client at execute time, so it is checked here, before it is
        // used.
        Preconditions2.checkNotNull(service);
        service.getMaxUserProperties(this.appId, this.callback);
    }

    @Override
    public final void onFinished() {
        this.callback.deliver(null);
    }
}
