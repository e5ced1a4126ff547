/*
 * Runnable that passes the host's current root to FrameHost.refreshRoot; the root is read at run
 * time, not at construction.
 */
package unnamed;

public final class RootUpdateRunnable implements Runnable {
    public final FrameHost host;

    public RootUpdateRunnable(FrameHost host)
    {
        this.host = host;
    }

    @Override
    public final void run()
    {
        FrameHost.refreshRoot(host.getRoot());
    }
}
