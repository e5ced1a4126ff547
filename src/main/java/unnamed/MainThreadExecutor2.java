/*
 * Executor that posts each submitted Runnable to a MainHandler built on the main looper; execute
 * returns without waiting for the task to run.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    public final MainHandler mainHandler;

    public MainThreadExecutor2() {
        Looper looper = Looper.getMainLooper();
        MainHandler handler = new MainHandler(looper);
        Looper.getMainLooper();
        this.mainHandler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.mainHandler.post(runnable);
    }
}
