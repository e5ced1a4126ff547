/*
 * Timeout task for a ManagedWakeLock: while holding the lock's sync monitor, a still-held lock
 * gets onTimeout and, if that leaves it held, a forced final release. Nothing happens if the lock
 * was already released.
 */
package unnamed;

public final class ForceReleaseRunnable implements Runnable {
    public final ManagedWakeLock lock;

    public ForceReleaseRunnable(ManagedWakeLock lock) {
        this.lock = lock;
    }

    @Override
    public final void run() {
        ManagedWakeLock wakeLock = this.lock;
        Object obj = wakeLock.sync;
        synchronized (obj) {
            if (wakeLock.isHeld()) {
                String message = String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **");
                wakeLock.onTimeout();
                if (wakeLock.isHeld()) {
                    wakeLock.count = 1;
                    wakeLock.release();
                }
            }
        }
    }
}
