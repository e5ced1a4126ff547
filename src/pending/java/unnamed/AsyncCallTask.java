/*
 * Runs task.call on the calling thread and posts the outcome to callback through handler. Any
 * exception is swallowed and delivered as a null result.
 */
package unnamed;

import android.os.Handler;

public final class AsyncCallTask<T> implements Runnable {
    public SafeLoadTask task;
    public ResultCallback callback;
    public Handler handler;

    @Override
    public final void run() {
        Object object = null;
        try {
            // All three fields must be assigned before run, since none is set in a constructor.
            object = this.task.call();
        } catch (Exception e) {
        }
        ResultCallback callback = this.callback;
        this.handler.post(new AsyncResultDelivery(callback, object));
    }
}
