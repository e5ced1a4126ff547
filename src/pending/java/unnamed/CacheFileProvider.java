/*
 * Each get returns a File named zendesk.analyticskit.android under the cache directory of the
 * Context held by the factory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class CacheFileProvider implements ResultProvider {
    public final ObjectFactory contextProvider;

    public CacheFileProvider(ServiceHolder serviceHolder, ObjectFactory objectFactory) {
        this.contextProvider = objectFactory;
    }

    @Override // unnamed.ResultProvider
    public final Object get() {
        Context context = (Context) this.contextProvider.instance;
        // Acts as a null check and throws NullPointerException when no Context is set.
        context.getClass();
        // Only a path object is built here; nothing is created on disk.
        return new File(context.getCacheDir(), "zendesk.analyticskit.android");
    }
}
