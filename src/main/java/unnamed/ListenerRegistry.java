/*
 * Holds two listener lists and an enabled flag that share one lock object.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerRegistry {
    public final Object lock = new Object();
    public ArrayList listeners = new ArrayList<>();
    public ArrayList pending = new ArrayList<>();
    public boolean enabled = true;

    /**
     * The flag is read under the lock.
     */
    public final boolean isEnabled() {
        boolean enabled;
        synchronized (this.lock) {
            enabled = this.enabled;
        }
        return enabled;
    }
}
