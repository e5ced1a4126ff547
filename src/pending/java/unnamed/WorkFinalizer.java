package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkFinalizer implements Runnable {
    public final List schedulers;
    public final GenerationalWorkId id;
    public final androidx.work.a configuration;
    public final WorkDatabase workDatabase;

    public WorkFinalizer(List schedulers, GenerationalWorkId id, androidx.work.a configuration, WorkDatabase workDatabase) {
        this.schedulers = schedulers;
        this.id = id;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void run() {
        List list = this.schedulers;
        for (WorkScheduler scheduler : (List<WorkScheduler>) list) {
            scheduler.cancel(this.id.workSpecId);
        }
        SchedulerHelper.schedule(this.configuration, this.workDatabase, list);
    }
}
