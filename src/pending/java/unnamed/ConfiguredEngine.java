/*
 * Builds an EngineConfig by passing one builder through three modules in a fixed order: core,
 * registrar, then default. Only modules that implement EngineConfig.Configurer touch the builder,
 * so each later one sees what earlier ones set.
 */
package unnamed;

import java.util.ArrayList;

public final class ConfiguredEngine {
    public final EngineConfig config;

    public ConfiguredEngine() {
        this(ConfigSource.DEFAULT);
    }

    public ConfiguredEngine(ConfigSource configSource) {
        // configSource is only null-checked and does not shape the resulting config.
        configSource.getClass();
        EngineConfig.Builder builder = new EngineConfig.Builder();
        for (ConfigModule configModule : (ArrayList<ConfigModule>) kotlin.collections.a.v(new ConfigModule[]{new CoreModule(), new ModuleRegistrar(), new DefaultModule()})) {
            if (configModule instanceof EngineConfig.Configurer) {
                ((EngineConfig.Configurer) configModule).apply(builder);
            }
        }
        this.config = new EngineConfig(builder);
    }
}
