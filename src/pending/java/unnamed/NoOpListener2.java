/*
 * Map plugin whose attach, detach and initialize methods all do nothing, for callers that need a
 * plugin instance.
 */
package unnamed;

public final class NoOpListener2 implements MapPlugin {
    @Override
    public final void attach(PluginConfig pluginConfig) {
    }

    @Override
    public final void detach() {
    }

    @Override
    public final void initialize() {
    }
}
