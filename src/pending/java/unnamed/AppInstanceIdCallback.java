/*
 * A retryable task that asks the service's remoteService for the cached app instance id and hands
 * it the callback to answer; onFinished instead delivers null to that same callback.
 */
package unnamed;

import android.os.RemoteException;

public final class AppInstanceIdCallback extends RetryableTask {
    public final CompletionCallback callback;
    public final MeasurementOwner service;

    public AppInstanceIdCallback(MeasurementOwner service, CompletionCallback callback) {
        super(service, true);
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void execute() throws RemoteException {
        // remoteService is read when the task executes, not at construction, so the task uses
        // whatever remote service is set when it runs.
        ConditionalUserPropertyService listener = this.service.remoteService;
        Preconditions2.checkNotNull(listener);
        listener.getCachedAppInstanceId(callback);
    }

    @Override
    public final void onFinished() {
        callback.deliver(null);
    }
}
