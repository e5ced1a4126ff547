/*
 * Reschedules work around one work item. run first cancels that item's work spec id in every
 * scheduler in the list. It then passes the same schedulers, the configuration and the database to
 * Schedulers.schedule.
 */
package unnamed;

import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.model.WorkGenerationalId;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkFinalizer implements Runnable {
    public final List schedulers;
    public final WorkGenerationalId id;
    public final androidx.work.Configuration configuration;
    public final WorkDatabase workDatabase;

    public WorkFinalizer(List schedulers, WorkGenerationalId id, androidx.work.Configuration configuration, WorkDatabase workDatabase) {
        this.schedulers = schedulers;
        this.id = id;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void run() {
        List list = this.schedulers;
        // The raw list must hold only Scheduler objects; any other element fails the cast with
        // ClassCastException during the loop.
        for (Scheduler scheduler : (List<Scheduler>) list) {
            scheduler.cancel(this.id.getWorkSpecId());
        }
        Schedulers.schedule(this.configuration, this.workDatabase, list);
    }
}
