/*
 * A retryable task that reports a failed data collection to the collector's service as a health
 * log entry wrapping the exception.
 */
package unnamed;

import android.os.RemoteException;

public final class DataLossErrorTask extends RetryableTask {

    public final Exception exception;

    public final DataCollector collector;

    public DataLossErrorTask(DataCollector dataCollector, Exception exc) {
        // The collector goes both to the base class and to a local field, which execute uses to
        // reach the service.
        super(dataCollector, false);
        this.exception = exc;
        this.collector = dataCollector;
    }

    @Override
    public final void execute() throws RemoteException {
        ConditionalUserPropertyService conditionalUserPropertyService = this.collector.service;
        Preconditions2.checkNotNull(conditionalUserPropertyService);
        Exception exception = this.exception;
        // This logs at level 5 with a fixed message. Only the first wrapper carries data, the
        // exception, and the other two wrap null.
        conditionalUserPropertyService.logHealthData(5, "Error with data collection. Data lost.", new ObjectWrapper<>(exception), new ObjectWrapper<>(null), new ObjectWrapper<>(null));
    }
}
