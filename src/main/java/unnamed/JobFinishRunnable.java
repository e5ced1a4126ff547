/*
 * Posted work that passes the job's JobParameters to onJobFinished on the delegate's callback,
 * reading the callback when run rather than when built.
 */
package unnamed;

import android.app.job.JobParameters;

public final class JobFinishRunnable implements Runnable {
    public final JobServiceDelegate service;
    public final JobParameters jobParams;

    public JobFinishRunnable(JobServiceDelegate service, JobParameters jobParams) {
        this.service = service;
        this.jobParams = jobParams;
    }

    @Override
    public final void run() {
        ((JobCallbacks) service.callback).onJobFinished(jobParams);
    }
}
