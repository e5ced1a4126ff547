/*
 * Runs one of two actions chosen by kind: kind 0 navigates to ConnectedWorkoutRoute, and any other
 * kind rebuilds WorkManager's job scheduling. The rebuild cancels the pending jobs returned by the
 * helper, resets scheduled state in the work database, and then calls schedule with the
 * configuration, database and schedulers. The payload is a Navigator or a WorkManagerCore to match
 * the kind.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskRunnable3 implements Function0 {
    public final int kind;
    public final Object payload;

    public TaskRunnable3(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                Navigator.DefaultImpls.navigateTo((Navigator) payload, ConnectedWorkoutRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            default:
                {
                    WorkManagerCore workManager = (WorkManagerCore) payload;
                    WorkDatabase workDatabase = workManager.workDatabase;
                    Context context = workManager.context;
                    int marker = SystemJobSchedulerHelper.marker;
                    // On API 34 and later the scheduler from NamespacedJobSchedulers is also
                    // cleared with cancelAll before the jobs below are handled.
                    if (Build.VERSION.SDK_INT >= 34) {
                        NamespacedJobSchedulers.get(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList list = SystemJobSchedulerHelper.getPendingJobs(context, jobScheduler);
                    // A null or empty list skips cancelling.
                    if (list != null && !list.isEmpty()) {
                        for (JobInfo info : (ArrayList<JobInfo>) list) {
                            // Jobs are cancelled one at a time by id.
                            SystemJobSchedulerHelper.cancelJob(jobScheduler, info.getId());
                        }
                    }
                    // Runs only after every cancel, so the database stops marking work as
                    // scheduled before schedule runs again.
                    workDatabase.C().resetScheduledState();
                    SchedulingHelper.schedule(workManager.configuration, workDatabase, workManager.schedulers);
                    return Unit.INSTANCE;
                }
        }
    }
}
