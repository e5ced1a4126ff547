/*
 * Bridges a selection callback to WorkManager cleanup. Each call hands the work id, schedulers,
 * configuration and database to a new WorkFinalizer, which runs on the given executor.
 */
package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkSchedulerCallback implements SelectionListener2 {
    public final Executor executor;
    public final List schedulers;
    public final androidx.work.Configuration configuration;
    public final WorkDatabase workDatabase;

    public WorkSchedulerCallback(Executor backgroundExecutor, List list, androidx.work.Configuration aVar, WorkDatabase workDatabase) {
        this.executor = backgroundExecutor;
        this.schedulers = list;
        this.configuration = aVar;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onSelectionChanged(WorkGenerationalId workId, boolean z) {
        // The boolean argument is ignored. Every call, including a repeat for the same id, submits
        // its own WorkFinalizer.
        this.executor.execute(new WorkFinalizer(this.schedulers, workId, this.configuration, this.workDatabase));
    }
}
