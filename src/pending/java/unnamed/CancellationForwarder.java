/*
 * Cancel listener that forwards a cancellation by calling cancel on the task held by the given
 * TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CancellationForwarder implements CancelListener {
    public final TaskCompletionSource target;

    public CancellationForwarder(TaskCompletionSource statusCallback2) {
        this.target = statusCallback2;
    }

    @Override
    public final void onCanceled() {
        this.target.task.cancel();
    }
}
