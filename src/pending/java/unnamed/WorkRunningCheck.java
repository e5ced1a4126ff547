/*
 * Decides from the work info held by a DataFetcher whether the work still counts as pending or
 * running, and returns the answer as a Boolean from call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkRunningCheck implements Callable {
    public final DataFetcher request;

    public WorkRunningCheck(DataFetcher dataFetcher) {
        this.request = dataFetcher;
    }

    @Override
    public final Object call() {
        DataFetcher dataFetcher = this.request;
        ItemState2 workInfo = dataFetcher.workInfo;
        WorkInfo.State state = workInfo.state;
        WorkInfo.State state2 = WorkInfo.State.ENQUEUED;
        // Any state other than ENQUEUED gives TRUE at once, finished states included.
        if (state != state2) {
            int i = ListenableFutureKt.DEFAULT_INDEX;
            WorkTagFactory.getInstance().getClass();
            return Boolean.TRUE;
        }
        // ENQUEUED work gives TRUE only if it is finished or has run before, and the current time
        // is still before its next schedule time; runAttemptCount 2 with a schedule one minute
        // ahead gives TRUE, while runAttemptCount 0 gives FALSE unless isFinished holds.
        if (workInfo.isFinished() || (workInfo.state == state2 && workInfo.runAttemptCount > 0)) {
            dataFetcher.clock.getClass();
            if (System.currentTimeMillis() < workInfo.getNextScheduleTimeMillis()) {
                WorkTagFactory workTagFactory = WorkTagFactory.getInstance();
                int i = ListenableFutureKt.DEFAULT_INDEX;
                workTagFactory.getClass();
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
