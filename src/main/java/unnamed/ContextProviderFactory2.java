/*
 * Builds a new LocaleResolver on each get call from the Context that the wrapped provider returns,
 * so the provider is asked again every time.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory2 implements ResultProvider {
    public final ResultProvider<Context> contextProvider;

    public ContextProviderFactory2(ResultProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new LocaleResolver(context);
    }
}
