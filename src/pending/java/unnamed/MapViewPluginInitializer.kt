/*
 * Factory that, given a Context, creates a PluginInstance and registers it on the holder's MapView
 * under pluginId. It returns that same instance.
 */
package unnamed

import android.content.Context
import com.mapbox.maps.MapView

// Class: MapViewPluginInitializer
class MapViewPluginInitializer(
    val mapViewHolder: MapboxScaleBarComposable,
    val pluginId: String,
) : (Context) -> PluginInstance {
    override fun invoke(context: Context): PluginInstance {
        val plugin = PluginInstance(context)
        val mapView: MapView = mapViewHolder.mapView
        mapView.createPlugin(PluginEntry.PluginEntrySecondary(pluginId, PluginWrapper(plugin)))
        return plugin
    }
}
