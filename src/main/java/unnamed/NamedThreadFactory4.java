/*
 * ThreadFactory that gives every thread it creates the name passed to the constructor; it does not
 * start the threads.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory4 implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory4(String str) {
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.threadName);
    }
}
