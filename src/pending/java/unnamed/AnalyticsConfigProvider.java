/*
 * On each zza call, returns the result of zzh on the object currently held by o2r.c.
 */
package unnamed;

import java.util.List;

public final class AnalyticsConfigProvider implements y8q {
    @Override
    public final Object zza() {
        List flags = l9q.a;
        return o2r.c.get().zzh();
    }
}
