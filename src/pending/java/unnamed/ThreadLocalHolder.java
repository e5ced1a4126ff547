/*
 * Hands each thread its own loop object, created on the first request from the current thread and
 * returned again on later calls from it.
 */
package unnamed;

public final class ThreadLocalHolder {

    public static final ThreadLocal<c88> threadLocal = new ThreadLocal<>();

    public static c88 current() {
        c88 eventLoop = threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new ThreadBlockingLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
}
