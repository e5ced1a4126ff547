package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

/**
 * Counts the latch down once the task it follows completes, whatever the outcome.
 */
public final class LatchCallback implements Continuation {
    public final CountDownLatch latch;

    public LatchCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public final Object then(Task task) {
        latch.countDown();
        return null;
    }
}
