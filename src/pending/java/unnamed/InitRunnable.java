/*
 * Runs one of two startup jobs, chosen by kind. Kind 0 treats the payload as a Context and runs a
 * profile install task on a new executor. Any other kind passes the payload to the static method e
 * of class h.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InitRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public InitRunnable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                // The pool has no core threads, at most one thread, a zero keep-alive and an
                // unbounded queue, so the task runs on a single thread that may end once it is
                // idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ProfileInstallTask((Context) obj));
                return;
            default:
                // For any kind other than 0 the payload must be of the cast type, otherwise a
                // ClassCastException is thrown.
                com.batch.android.r0.h.e((com.batch.android.r0.h) obj);
                return;
        }
    }
}
