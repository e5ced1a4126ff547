/*
 * Supplies a File named zendesk.android inside the app's cache directory, taking the Context from
 * the injected provider on every get call.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ZendeskCacheDirProvider implements ResultProvider {
    public final ResultProvider<Context> contextProvider;

    public ZendeskCacheDirProvider(final StorageModule module, final ResultProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        final Context context = this.contextProvider.get();
        context.getClass();
        // A fresh File object is built on each call; nothing here creates the directory on disk.
        return new File(context.getCacheDir(), "zendesk.android");
    }
}
