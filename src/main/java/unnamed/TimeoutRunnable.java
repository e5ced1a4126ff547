/*
 * When run, fails the held task with an IOException whose message is "TIMEOUT"; trySetException
 * leaves a task that has already completed unchanged.
 */
package unnamed;

import java.io.IOException;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TimeoutRunnable implements Runnable {
    public final TaskCompletionSource callback;

    public TimeoutRunnable(TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        IOException e = new IOException("TIMEOUT");
        callback.trySetException(e);
    }
}
