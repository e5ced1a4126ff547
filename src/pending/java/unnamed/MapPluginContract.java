/*
 * Plugin contract: attach may reject its config with InvalidPluginConfigurationException;
 * initialize and detach take no arguments.
 */
package unnamed;

import com.mapbox.maps.plugin.InvalidPluginConfigurationException;

public interface MapPluginContract {

   void attach(PluginConfig config) throws InvalidPluginConfigurationException;

   void initialize();

   void detach();
}
