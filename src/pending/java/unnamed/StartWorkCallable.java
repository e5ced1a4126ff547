/*
 * Starts one work item only if it is waiting: when the state stored for the fetcher's id is
 * ENQUEUED, it is set to RUNNING, an attempt is recorded and the stop reason is set to -256. The
 * result tells whether this call made that transition.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StartWorkCallable implements Callable {
    public final DataFetcher fetcher;

    public StartWorkCallable(DataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object call() {
        DataFetcher fetcher = this.fetcher;
        DatabaseDao databaseDao = fetcher.dao;
        String id = fetcher.workIds;
        WorkStatus.WorkState workState = databaseDao.findType(id);
        boolean started;
        // Any other state returns false without writing, so a second call on running or finished
        // work changes nothing.
        if (workState == WorkStatus.WorkState.ENQUEUED) {
            databaseDao.updateType(WorkStatus.WorkState.RUNNING, id);
            databaseDao.recordAttempt(id);
            databaseDao.setStopReason(-256, id);
            started = true;
        } else {
            started = false;
        }
        return started;
    }
}
