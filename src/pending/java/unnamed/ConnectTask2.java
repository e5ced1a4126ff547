/*
 * Registers a pending task on a shared ServiceOwner and asks it to connect, all under the owner's
 * lock. The task goes into pendingTasks with a listener that removes it on completion.
 * connectionCount counts callers, and a count already above zero is only logged before connect
 * runs again.
 */
package unnamed;

public final class ConnectTask2 extends ConnectTaskBase {
    public final ResultCallback3 task;
    public final l5q listener;
    public final ServiceOwner owner;

    public ConnectTask2(ServiceOwner serviceOwner, ResultCallback3 resultCallback3, ResultCallback3 resultCallback32, l5q listenerHolder) {
        this.task = resultCallback32;
        this.listener = listenerHolder;
        this.owner = serviceOwner;
        super(resultCallback3);
    }

    @Override // unnamed.ConnectTaskBase
    public final void executeConnect() {
        // Holding the lock keeps the list add, the count bump and the connect call together
        // against other threads.
        synchronized (this.owner.lock) {
            ServiceOwner owner = this.owner;
            ResultCallback3 callback = this.task;
            owner.pendingTasks.add(callback);
            callback.task.addOnCompleteListener(new RemoveOnCompleteListener(owner, callback));
            // getAndIncrement returns the old value, so the first caller sees 0 and logs nothing.
            if (this.owner.connectionCount.getAndIncrement() > 0) {
                this.owner.logger.info("Already connected to the service.");
            }
            ServiceOwner.connect(this.owner, this.listener);
        }
    }
}
