/*
 * Creates threads for task continuations: each runnable is wrapped in a WrappedRunnable, run on a
 * thread from the default factory, and the thread is named with a number taken from a counter that
 * callers may share.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class AwaitThreadFactory implements ThreadFactory {
    public final AtomicLong threadCounter;

    public AwaitThreadFactory(AtomicLong threadCounter) {
        this.threadCounter = threadCounter;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        WrappedRunnable wrappedRunnable = new WrappedRunnable(runnable);
        Thread newThread = Executors.defaultThreadFactory().newThread(wrappedRunnable);
        // getAndIncrement gives each thread a distinct suffix; with the counter at 0 the first
        // name ends in 0 and the counter moves to 1.
        newThread.setName("awaitEvenIfOnMainThread task continuation executor" + threadCounter.getAndIncrement());
        return newThread;
    }
}
