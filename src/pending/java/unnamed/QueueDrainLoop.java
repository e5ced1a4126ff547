package unnamed;

public final class QueueDrainLoop implements Runnable {
    public final ResourceCache2 worker;

    public QueueDrainLoop(ResourceCache2 cache) {
        worker = cache;
    }

    /**
     * Returns only when interrupted. It blocks on the queue, and an interrupt re-sets the thread's
     * interrupt flag before returning.
     */
    public void run() {
        ResourceCache2 resourceCache2 = this.worker;
        while (true) {
            try {
                resourceCache2.onResourceReleased((ResourceCache2.ResourceRef) resourceCache2.referenceQueue.remove());
            } catch (InterruptedException unused) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
