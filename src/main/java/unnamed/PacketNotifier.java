/*
 * Runnable holding player callbacks; run() only dereferences them, and the int given to the
 * constructor is not kept.
 */
package unnamed;

public final class PacketNotifier implements Runnable {
    public final PlayerCallbacks callbacks;

    public PacketNotifier(PlayerCallbacks playerCallbacks, int value) {
        this.callbacks = playerCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callbacks.getClass();
    }
}
