/*
 * Posts and cancels Runnables on a Handler bound to the main looper, so delayed work runs on the
 * main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    public final Handler handler = HandlerFactory.create(Looper.getMainLooper());

    public final void cancel(Runnable runnable) {
        // Removes every pending post of this runnable. Nothing happens if none is queued.
        this.handler.removeCallbacks(runnable);
    }

    /**
     * Takes the delay first, the reverse of Handler.postDelayed's argument order.
     */
    public final void postDelayed(long delayMillis, Runnable runnable) {
        this.handler.postDelayed(runnable, delayMillis);
    }
}
