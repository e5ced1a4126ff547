/*
 * Fixes an fvd on the first getOrInit call and returns that same value afterwards, setting
 * fallback to kg2.c at the same time.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public class LazyValueHolder {
    /**
     * volatile, so a thread whose unlocked check sees a non-null value also sees the write made
     * under the lock.
     */
    public volatile fvd value;
    public volatile kg2 fallback;

    // Initialises the value once, under a lock, with double-checked locking.
    public final fvd getOrInit(fvd defaultValue) {
        // A null defaultValue leaves value null, so the next call locks and assigns again.
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        this.value = defaultValue;
                        this.fallback = kg2.c;
                    } catch (InvalidProtocolBufferException e) {
                        this.value = defaultValue;
                        this.fallback = kg2.c;
                    }
                }
            }
        }
        return this.value;
    }
}
