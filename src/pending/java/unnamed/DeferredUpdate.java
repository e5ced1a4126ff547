/*
 * When run, submits a fresh UpdateTask to the host's executor instead of updating on the calling
 * thread.
 */
package unnamed;

public final class DeferredUpdate implements Runnable {
    public final UpdateHost host;

    public DeferredUpdate(UpdateHost updateHost) {
        this.host = updateHost;
    }

    @Override
    public final void run() {
        UpdateHost updateHost = this.host;
        updateHost.executor.execute(new UpdateTask(updateHost));
    }
}
