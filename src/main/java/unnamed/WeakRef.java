/*
 * Generic WeakReference subclass that adds nothing beyond the superclass constructor.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRef<T> extends WeakReference<T> {
    public WeakRef(T obj) {
        super(obj);
    }
}
