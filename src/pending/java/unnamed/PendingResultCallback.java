/*
 * Handles the Status given to callback a. When status.h() is true, it takes the value out of the
 * BasePendingResult under its lock and passes null to taskCompletionSource.b. Otherwise it passes
 * i4.a(status) to taskCompletionSource.a. The third constructor argument is not kept.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

public final class PendingResultCallback implements eyg.a {
    public final eyg pendingResult;
    public final cdm taskCompletionSource;

    public PendingResultCallback(eyg pendingResult, cdm taskCompletionSource, qgp ignored) {
        this.pendingResult = pendingResult;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void a(Status status) {
        if (status.h()) {
            eyg pending = this.pendingResult;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            BasePendingResult result = (BasePendingResult) pending;
            jsh.j("Result has already been consumed.", !result.g);
            try {
                // A 0 ms await polls b without blocking. When it returns false the result gets
                // c(Status.i), and when interrupted it gets c(Status.g).
                if (!result.b.await(0L, unit)) {
                    result.c(Status.i);
                }
            } catch (InterruptedException e) {
                result.c(Status.g);
            }
            jsh.j("Result is not ready.", result.d());
            iaj consumed;
            // The consumed and ready checks are repeated under the lock on a. Inside that lock, e
            // is read and cleared and g is set together, so a second caller meets the consumed
            // check instead of reading e again.
            synchronized (result.a) {
                jsh.j("Result has already been consumed.", !result.g);
                jsh.j("Result is not ready.", result.d());
                consumed = result.e;
                result.e = null;
                result.g = true;
            }
            if ((cfp) result.d.getAndSet(null) != null) {
                throw null;
            }
            jsh.h(consumed);
            this.taskCompletionSource.b(null);
        } else {
            this.taskCompletionSource.a(i4.a(status));
        }
    }
}
