/*
 * RetryableTask that asks the owner's ConditionalUserPropertyService for conditional user
 * properties matching a name and origin, and delivers them to the callback.
 */
package unnamed;

import android.os.RemoteException;

public final class ConditionalUserPropertyTask extends RetryableTask {
    public final String name;
    public final String origin;
    public final MeasurementOwner owner3;
    public final CompletionCallback callback;

    public ConditionalUserPropertyTask(MeasurementOwner owner, String name, String origin, CompletionCallback completionCallback) {
        super(owner, true);
        this.name = name;
        this.origin = origin;
        this.callback = completionCallback;
        this.owner3 = owner;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service is read when execute runs, not at construction, so it may be set after the
        // task is created.
        ConditionalUserPropertyService service = this.owner3.service;
        // Throws here when the owner has no service yet.
        Preconditions2.checkNotNull(service);
        service.getConditionalUserProperties(this.name, this.origin, this.callback);
    }

    @Override
    public final void onFinished() {
        // Completes the callback with a null result.
        this.callback.setResult(null);
    }
}
