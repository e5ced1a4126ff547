/*
 * Holds process-wide executors that are created once, when the class is first loaded: an unbounded
 * cached pool, the AsyncTask parallel and serial executors, and a Handler bound to the main
 * looper.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final ExecutorService cachedThreadPool;
    public static final Handler mainHandler;
    public static final Executor serialExecutor;
    public static final Executor threadPoolExecutor;

    static {
        // Creates threads on demand and reuses idle ones, with no upper bound on thread count.
        ExecutorService cachedThreadPool2 = Executors.newCachedThreadPool();
        cachedThreadPool = cachedThreadPool2;
        Executor threadPoolExecutor2 = AsyncTask.THREAD_POOL_EXECUTOR;
        threadPoolExecutor = threadPoolExecutor2;
        // Runs its tasks one at a time, in the order they were submitted.
        Executor serialExecutor2 = AsyncTask.SERIAL_EXECUTOR;
        serialExecutor = serialExecutor2;
        Handler mainHandler2 = new Handler(Looper.getMainLooper());
        mainHandler = mainHandler2;
    }
}
