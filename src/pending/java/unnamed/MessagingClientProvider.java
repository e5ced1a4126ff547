/*
 * Provider that, on each get, pulls a context, a settings result and a key from its three injected
 * providers. It then creates a messaging client under a fixed identifier string.
 */
package unnamed;

import android.content.Context;

public final class MessagingClientProvider implements ResultProvider {
    public final ResultProvider<Context> contextProvider;
    public final ResultProvider<SealedResult> settingsProvider;
    public final ResultProvider<String> keyProvider;

    public MessagingClientProvider(MessagingModule module, ApplicationContextProvider context, ResultProvider settings, ResultProvider key) {
        this.contextProvider = context;
        this.settingsProvider = settings;
        this.keyProvider = key;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: every get calls all three providers again.
        Context context = this.contextProvider.get();
        SealedResult settings = this.settingsProvider.get();
        String key = this.keyProvider.get();
        return MessagingClients.create("zendesk.messaging.android", context, settings, key);
    }
}
