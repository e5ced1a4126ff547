package unnamed;

import android.view.View;

public final class JobHolder implements JobSource {
    public final View view;
    /**
     * Volatile, so a job assigned on one thread is seen by getJob on another without locking.
     */
    public volatile DeferredJob job;

    public JobHolder(View view, DeferredJob job) {
        this.view = view;
        this.job = job;
    }

    @Override
    public final DeferredResult<ImageProvider> getJob() {
        return this.job;
    }
}
