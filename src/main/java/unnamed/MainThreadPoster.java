/*
 * Gives any thread a way to check for the main thread and to run work on it. getInstance lazily
 * builds one shared instance using double-checked locking on the class. isOnMainThread compares
 * the main looper's thread with the calling thread. postToMainThread queues a Runnable on a
 * handler kept in handlerState and created on first use, so callers may post from any thread
 * without setting anything up first.
 */
package unnamed;

import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainThreadPoster {
    public static volatile MainThreadPoster instance;
    public static final LockObject lock = new LockObject();
    public final HandlerHolder handlerState = new HandlerHolder();

    public MainThreadPoster() {
        super();
    }

    public static MainThreadPoster getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                instance = new MainThreadPoster();
            }
        }
        return instance;
    }

    public final boolean isOnMainThread() {
        this.handlerState.getClass();
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void postToMainThread(Runnable runnable) {
        HandlerHolder handlerHolder = this.handlerState;
        if (handlerHolder.mainHandler == null) {
            synchronized (handlerHolder.lock) {
                // The second check under handlerHolder.lock means that when two threads race, at
                // most one async main-looper handler is created.
                if (handlerHolder.mainHandler == null) {
                    handlerHolder.mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
                }
            }
        }
        handlerHolder.mainHandler.post(runnable);
    }
}
