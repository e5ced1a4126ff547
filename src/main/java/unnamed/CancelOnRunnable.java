/*
 * Runnable that, while holding the owner's lock, tells the owner's current listener that it was
 * canceled; if no listener is set, nothing happens.
 */
package unnamed;

public final class CancelOnRunnable implements Runnable {
    public final CancelOwner owner;

    public CancelOnRunnable(CancelOwner cancelOwner) {
        this.owner = cancelOwner;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            CancelListener2 cancelListener2 = this.owner.listener;
            if (cancelListener2 != null) {
                cancelListener2.onCanceled();
            }
        }
    }
}
