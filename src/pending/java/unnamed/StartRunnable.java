/*
 * Starts the owner's worker, then passes 2000L and the owner's pending task to its schedule
 * method.
 */
package unnamed;

public final class StartRunnable implements Runnable
{
    public final DelayedStartController owner;
    
    public StartRunnable(final DelayedStartController owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final DelayedStartController owner = this.owner;
        owner.worker.start();
        owner.schedule(2000L, owner.pendingTask);
    }
}
