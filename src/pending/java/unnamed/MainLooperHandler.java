/*
 * Lazily creates one shared instance that owns an ejp bound to the looper of its own
 * HandlerThread. runInBackground is separate from that thread: it submits a Callable to
 * sbq.INSTANCE wrapped with a cdm and returns the cdm's c6r without waiting.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class MainLooperHandler {
    public static final Object LOCK = new Object();
    public static MainLooperHandler instance;
    public final ejp handler;

    public MainLooperHandler(Looper looper) {
        ejp looperHandler = new ejp(looper);
        Looper.getMainLooper();
        this.handler = looperHandler;
    }

    public static MainLooperHandler getInstance() {
        MainLooperHandler mainLooperHandler;
        // Holding LOCK means concurrent first calls create only one instance and one thread. Every
        // call takes the lock, including calls after creation.
        synchronized (LOCK) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                // The thread must be started before getLooper(). getLooper() blocks until the
                // thread's looper exists and returns null for a thread that was never started.
                handlerThread.start();
                instance = new MainLooperHandler(handlerThread.getLooper());
            }
            mainLooperHandler = instance;
        }
        return mainLooperHandler;
    }

    public static c6r runInBackground(Callable callable) {
        cdm completionSource = new cdm<>();
        // The task runs on sbq.INSTANCE, not on this handler's thread. q5q receives both the
        // callable and the cdm.
        sbq.INSTANCE.execute(new q5q(callable, completionSource));
        return completionSource.a;
    }
}
