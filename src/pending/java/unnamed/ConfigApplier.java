/*
 * Kotlin one-argument function that casts its argument to ConfigReceiver and passes the captured
 * FilterResult to addConfig, registerConfig, useConfig and applyConfig in that order, returning
 * Unit. An argument of any other type fails the cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigApplier implements Function1 {
    public final FilterResult config;

    public ConfigApplier(FilterResult config) {
        this.config = config;
    }

    @Override
    public final Object invoke(Object var1) {
        ConfigReceiver receiver = (ConfigReceiver)var1;
        FilterResult config = this.config;
        receiver.addConfig(config);
        receiver.registerConfig(config);
        receiver.useConfig(config);
        receiver.applyConfig(config);
        return Unit.INSTANCE;
    }
}
