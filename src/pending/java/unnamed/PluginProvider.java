/*
 * Looks up a plugin by name, typed as the MapPlugin subtype the caller expects.
 */
package unnamed;

public interface PluginProvider {

    <T extends MapPlugin> T getPlugin(final String name);

}
