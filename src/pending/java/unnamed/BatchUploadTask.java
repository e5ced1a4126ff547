/*
 * A retryable task that, when executed, reads the owner's service, requires it to be non-null, and
 * calls retrieveAndUploadBatches on it with the stored runnable wrapped in an
 * UploadBatchesCallbackStub.
 */
package unnamed;

import android.os.RemoteException;

public final class BatchUploadTask extends RetryableTask {
    public final JobFinishRunnable batchRequest;
    public final MeasurementOwner owner;

    public BatchUploadTask(MeasurementOwner measurementOwner, JobFinishRunnable batchRequest) {
        super(measurementOwner, true);
        this.batchRequest = batchRequest;
        this.owner = measurementOwner;
    }

    @Override
    public final void execute() throws RemoteException {
        ConditionalUserPropertyService service = this.owner.service;
        Preconditions2.checkNotNull(service);
        JobFinishRunnable batch = this.batchRequest;
        service.retrieveAndUploadBatches(new UploadBatchesCallbackStub(batch));
    }
}
