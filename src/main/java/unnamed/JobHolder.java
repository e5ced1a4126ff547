/*
 * Pairs a View with a coil image-request Deferred; the volatile job lets a reassignment on one
 * thread be seen by getJob on another.
 */
package unnamed;

import android.view.View;
import coil3.request.ImageResult;
import kotlinx.coroutines.Deferred;

public final class JobHolder implements JobSource {
    public final View view;
    public volatile Deferred job;

    public JobHolder(View view, Deferred job) {
        this.view = view;
        this.job = job;
    }

    @Override
    public final Deferred<ImageResult> getJob() {
        return this.job;
    }
}
