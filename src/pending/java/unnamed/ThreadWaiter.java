package unnamed;

public final class ThreadWaiter {
    /**
     * Shared sentinel created without registering a thread, so its owner stays null.
     */
    public static final ThreadWaiter UNOWNED = new ThreadWaiter(0);
    public volatile Thread owner;
    public volatile ThreadWaiter next;

    public ThreadWaiter() {
        Thread thread = Thread.currentThread();
        FutureValue.waiterUpdater.putOwner(this, thread);
    }

    // Placeholder waiter that does not register the current thread
    public ThreadWaiter(int unused) {
    }
}
