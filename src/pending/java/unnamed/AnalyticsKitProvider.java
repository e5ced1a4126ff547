/*
 * On each get, reads the settings and the context from two instance factories and asks the events
 * provider for a fresh result, then builds analytics storage named "zendesk.analyticskit" at the
 * settings' base URL.
 */
package unnamed;

import android.content.Context;

public final class AnalyticsKitProvider implements h9i {
    public final InstanceFactory configProvider;
    public final h9i<SealedResult> eventsProvider;
    public final InstanceFactory contextProvider;

    public AnalyticsKitProvider(AnalyticsModule module, InstanceFactory a, h9i b, InstanceFactory c) {
        this.configProvider = a;
        this.eventsProvider = b;
        this.contextProvider = c;
    }

    @Override
    public final Object get() {
        AnalyticsSettings analyticsSettings = (AnalyticsSettings) this.configProvider.instance;
        SealedResult result = this.eventsProvider.get();
        Context context = (Context) this.contextProvider.instance;
        // A null settings, result or context throws a NullPointerException here, before create is
        // called.
        analyticsSettings.getClass();
        result.getClass();
        context.getClass();
        return AnalyticsStorageFactory.create("zendesk.analyticskit", context, result, analyticsSettings.baseUrl);
    }
}
