/*
 * Retryable task that registers a measurement event listener with its owner's measurement service.
 * The owner goes to the superclass with true and is kept, so execute reads measurementService when
 * the task runs rather than at construction. A null service is rejected by checkNotNull before the
 * call.
 */
package unnamed;

import android.os.RemoteException;

public final class MeasurementEventRegistration extends RetryableTask {
    public final MeasurementEventListenerStub listener;
    public final MeasurementOwner service;

    public MeasurementEventRegistration(MeasurementOwner measurementOwner, MeasurementEventListenerStub listenerStub) {
        super(measurementOwner, true);
        this.listener = listenerStub;
        this.service = measurementOwner;
    }

    @Override // unnamed.RetryableTask
    public final void execute() throws RemoteException {
        ConditionalUserPropertyService conditionalUserPropertyService = this.service.measurementService;
        Preconditions2.checkNotNull(conditionalUserPropertyService);
        conditionalUserPropertyService.registerOnMeasurementEventListener(this.listener);
    }
}
