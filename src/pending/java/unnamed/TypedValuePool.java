/*
 * Holds a pool of TypedValue items that can be emptied under this object's lock.
 */
package unnamed;

import android.util.TypedValue;

import kotlin.Unit;

public final class TypedValuePool {

    public final ItemPool<TypedValue> pool = new ItemPool<>();

    public final void clear() {
        // Locking on this serializes clear with any other code that synchronizes on the same
        // instance.
        synchronized (this) {
            this.pool.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
