/*
 * Passes the outcome of a ListenableFuture to a suspended CancellableContinuation when run. A
 * cancelled future cancels the continuation, a value resumes it, and an ExecutionException resumes
 * it with a failure that carries the underlying cause. Interrupts that arrive while waiting are
 * held back until the wait ends and then set again on the thread.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import kotlin.Result;
import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Moves the outcome of a ListenableFuture into a suspended continuation. future.get() blocks if
 * the future is not yet done.
 */
public final class FutureCompletionRunnable<T> implements Runnable {
    public final ListenableFuture<T> future;
    public final CancellableContinuation completer;

    public FutureCompletionRunnable(ListenableFuture future, CancellableContinuation completer) {
        this.future = future;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Object obj;
        if (this.future.isCancelled()) {
            this.completer.cancel(null);
            return;
        }
        try {
            Result.Companion companion = Result.Companion;
            boolean interrupted = false;
            // Each InterruptedException only sets the flag and loops back into get, so the value
            // is still delivered; any other throwable first restores the interrupt and then
            // propagates.
            while (true) {
                try {
                    obj = this.future.get();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (Throwable e) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            this.completer.resumeWith(obj);
        } catch (ExecutionException e) {
            Result.Companion companion = Result.Companion;
            // The ExecutionException wrapper is dropped so the continuation sees the original
            // failure; a null cause would throw at getClass.
            Throwable cause = e.getCause();
            cause.getClass();
            this.completer.resumeWith(new Result.Failure(cause));
        }
    }
}
