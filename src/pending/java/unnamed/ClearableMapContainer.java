/*
 * Starts with d and g both set to the shared immutable empty map. When e is false and any entry
 * exists, a() calls zze on the first one and then throws. Otherwise it falls through to super.a().
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ClearableMapContainer extends qgq {
    public ClearableMapContainer() {
        Map mapEmptyMap = Collections.EMPTY_MAP;
        d = mapEmptyMap;
        g = mapEmptyMap;
    }

    @Override // unnamed.qgq
    public final void a() {
        if (!e) {
            if (c > 0) {
                d(0).b.zze();
                throw null;
            }
            Iterator iterator = b().iterator();
            if (iterator.hasNext()) {
                ((e9q) ((Map.Entry) iterator.next()).getKey()).zze();
                throw null;
            }
        }
        super.a();
    }
}
