/*
 * Creates threads through the platform default factory and wraps each task in a PolicyRunnable
 * that receives this factory. It then names each thread from a shared counter. The priority and
 * StrictMode policy given at construction are only stored here; newThread itself sets neither on
 * the thread.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * One counter is shared by every thread this factory makes, starting at 0; getAndIncrement
     * gives each thread a distinct number even when threads are created concurrently.
     */
    public final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory3(String str, int i, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = str;
        this.priority = i;
        this.threadPolicy = threadPolicy;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread threadNewThread = defaultFactory.newThread(new PolicyRunnable(0, this, runnable));
        Locale locale = Locale.ROOT;
        // With the prefix "io", the first two threads are named "io Thread #0" and "io Thread #1".
        threadNewThread.setName(this.namePrefix + " Thread #" + this.threadCount.getAndIncrement());
        return threadNewThread;
    }
}
