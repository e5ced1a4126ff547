/*
 * Retryable task that asks the owner's measurement service to clear a conditional user property
 * identified by name and origin, with extra parameters carried in a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ConditionalUserPropertyClearer extends RetryableTask {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final MeasurementOwner service;

    public ConditionalUserPropertyClearer(MeasurementOwner owner, String str, String str2, Bundle bundle) {
        super(owner, true);
        this.name = str;
        this.origin = str2;
        this.params = bundle;
        this.service = owner;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service is read from the owner when the task runs rather than when it is built, so
        // the value current at run time is used; a RemoteException from the call propagates out of
        // execute.
        ConditionalUserPropertyService conditionalUserPropertyService = this.service.measurementService;
        Preconditions2.checkNotNull(conditionalUserPropertyService);
        conditionalUserPropertyService.clearConditionalUserProperty(this.name, this.origin, this.params);
    }
}
