/*
 * Counts down a latch when an async operation completes, so a thread waiting on it can go on; the
 * result value is not read.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchCompletionListener implements CompletionCallback {
    public final CountDownLatch latch;

    public LatchCompletionListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void onComplete(AsyncResult result) {
        this.latch.countDown();
    }
}
