/*
 * Subclass of fwq whose constructor sets the inherited d and g to the shared immutable
 * Collections.emptyMap(). Its a() inspects entries only while e is false, then delegates to
 * super.a().
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class DeferredCleanupMap extends fwq {
    public DeferredCleanupMap() {
        Map emptyMap = Collections.emptyMap();
        this.d = emptyMap;
        this.g = emptyMap;
    }

    @Override
    public final void a() {
        if (!this.e) {
            if (this.c > 0) {
                ((hqq) d(0).b).zze();
                throw null;
            }
            Iterator it = b().iterator();
            if (it.hasNext()) {
                ((hqq) ((Map.Entry) it.next()).getKey()).zze();
                throw null;
            }
        }
        super.a();
    }
}
