package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkSchedulerCallback implements SelectionListener2 {
    public final Executor executor;
    public final List schedulers;
    public final androidx.work.a configuration;
    public final WorkDatabase workDatabase;

    public WorkSchedulerCallback(BackgroundExecutor backgroundExecutor, List list, androidx.work.a aVar, WorkDatabase workDatabase) {
        this.executor = backgroundExecutor;
        this.schedulers = list;
        this.configuration = aVar;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onSelectionChanged(rvo workId, boolean z) {
        // Every change, whatever the flag, queues a WorkFinalizer for that work id on the stored
        // executor.
        this.executor.execute(new WorkFinalizer(this.schedulers, workId, this.configuration, this.workDatabase));
    }
}
