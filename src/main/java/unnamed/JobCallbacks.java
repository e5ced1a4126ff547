package unnamed;

import android.app.job.JobParameters;

/**
 * The job service side of a delegate: told when a job it started is finished.
 */
public interface JobCallbacks {
    void onJobFinished(JobParameters params);
}
