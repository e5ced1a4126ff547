/*
 * Owns one background executor that runs task continuations, and lets a caller block on a Google
 * Play services Task with a bounded wait. The static initialiser builds the executor once and
 * registers a runtime shutdown hook thread for it.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import com.google.android.gms.tasks.Task;

public final class TaskExecutors {
    public static final ExecutorService executor;

    static {
        AtomicLong atomicLong = new AtomicLong(1);
        AwaitThreadFactory awaitThreadFactory = new AwaitThreadFactory(atomicLong);
        // One thread and an unbounded queue, so continuations run one at a time in order. In
        // practice rejection, and with it the discard policy, applies only once the pool is shut
        // down.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), awaitThreadFactory, new ThreadPoolExecutor.DiscardPolicy());
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it to change its size
        // or policy.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
        Runtime runtime = Runtime.getRuntime();
        ShutdownHook shutdownHook = new ShutdownHook(unconfigurableExecutorService);
        StringBuilder sb = new StringBuilder();
        sb.append("Crashlytics Shutdown Hook for ");
        sb.append("awaitEvenIfOnMainThread task continuation executor");
        runtime.addShutdownHook(new Thread(shutdownHook, sb.toString()));
        executor = unconfigurableExecutorService;
    }

    @Deprecated
    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.continueWith(executor, new LatchCallback(countDownLatch));
        // The wait is 3000 ms on the main thread and 4000 ms elsewhere. The await's return value
        // is ignored, because the task's own state, read below, decides the outcome.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000, TimeUnit.MILLISECONDS);
        }
        // The outcome is read from the task, not from the await. Success returns with the result
        // discarded, cancellation throws CancellationException, a task still incomplete throws
        // TimeoutException, and otherwise the task's exception is thrown inside an IllegalStateException.
        if (task.isSuccessful()) {
            task.getResult();
        } else if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (!task.isComplete()) {
            throw new TimeoutException();
        } else {
            throw new IllegalStateException(task.getException());
        }
    }
}
