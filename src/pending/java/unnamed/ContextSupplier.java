/*
 * Resolves lazily. Each get call passes the stored Context to ContextResolver.resolve and returns
 * its result, with no caching here.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier implements ContextSupplierBase {
    public final Context context;

    public ContextSupplier(final Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        final Object cache = ContextCache.cache;
        return ContextResolver.resolve(this.context);
    }
}
