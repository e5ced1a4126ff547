/*
 * Lets a thread wait until a task finishes in any way. Success, failure and cancellation all count
 * down one shared latch, and the result or exception is dropped.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingTaskListener<T> implements SuccessListener, FailureListener, CancelListener2 {
    public final CountDownLatch latch;

    public BlockingTaskListener() {
        // With a count of one, waiters are released by the first callback. Later countDown calls
        // on a latch already at zero do nothing.
        this.latch = new CountDownLatch(1);
    }

    @Override
    public final void onFailure(final Exception ex) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object o) {
        this.latch.countDown();
    }
}
