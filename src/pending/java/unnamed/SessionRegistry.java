/*
 * Keeps a static ArrayMap of instances. clearAll is synchronized on the class, inspects the first
 * stored value and then clears the map.
 */
package unnamed;

import java.util.Iterator;

public final class SessionRegistry {

    public static final ArrayMap instances = new ArrayMap();

    public static synchronized void clearAll() {
        ArrayMap arrayMap = instances;
        Iterator it = arrayMap.values().iterator();
        if (it.hasNext()) {
            ((SessionRegistry) it.next()).getClass();
            throw null;
        }
        arrayMap.clear();
    }
}
