/*
 * Executor backed by a fixed pool sized to the processor count, whose threads may time out after
 * 60 idle seconds. A command from a thread whose threadLocalQueue is empty runs inline on that
 * thread, and commands it queues then run in order. Other commands go to the pool wrapped in
 * TrackedRunnable.
 */
package unnamed;

import java.util.Deque;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor extends DelegatingExecutorService {

    public static final ThreadLocal threadLocalQueue = new ThreadLocal();
    public final ThreadPoolExecutor delegate;

    public SerialExecutor() {
        ThreadFactory factory = Executors.defaultThreadFactory();
        int coreSize = Runtime.getRuntime().availableProcessors();
        this.delegate = new ThreadPoolExecutor(
                coreSize, coreSize, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue(), new WrappingThreadFactory(factory));
        this.delegate.allowCoreThreadTimeOut(true);
    }

    @Override
    public final void execute(Runnable command) {
        Deque deque = (Deque) threadLocalQueue.get();
        // A missing queue, or one already holding more than one command, sends work to the pool,
        // which caps how many commands wait inline.
        if (deque == null || deque.size() > 1) {
            TrackedRunnable wrapper = new TrackedRunnable(command);
            this.delegate.execute(wrapper);
        } else {
            deque.add(command);
            // Only a command added to an empty queue starts the loop; one added while the loop
            // runs waits for it. Example: A runs, A submits B, so the queue is [A, B]; after A the
            // loop removes A, peeks B and runs it.
            if (deque.size() <= 1) {
                do {
                    command.run();
                    deque.removeFirst();
                    command = (Runnable) deque.peekFirst();
                } while (command != null);
            }
        }
    }
}
