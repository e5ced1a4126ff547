/*
 * Task that passes a debug Intent to the owner's service when executed. The service is read from
 * the owner at execution time, not at construction, so it reflects whatever the owner holds by
 * then.
 */
package unnamed;

import android.content.Intent;
import android.os.RemoteException;

public final class ServiceDebugInfoTask extends AbstractTask {
    public final Intent debugIntent;
    public final MeasurementOwner owner;

    public ServiceDebugInfoTask(MeasurementOwner owner, Intent debugIntent) {
        super(owner, true);
        this.debugIntent = debugIntent;
        this.owner = owner;
    }

    @Override
    public final void execute() throws RemoteException {
        ConditionalUserPropertyService service = this.owner.service;
        Preconditions2.checkNotNull(service);
        service.setSgtmDebugInfo(this.debugIntent);
    }
}
