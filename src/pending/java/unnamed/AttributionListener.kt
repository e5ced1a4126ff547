/*
 * Waits for a map source's metadata to finish loading, then refreshes the attribution plugin for
 * that source and drops its pending handle.
 */
package unnamed

import com.mapbox.common.Cancelable
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.SourceAdded
import com.mapbox.maps.SourceDataLoaded
import com.mapbox.maps.SourceDataLoadedCallback
import com.mapbox.maps.SourceDataLoadedType
import java.util.HashMap

class AttributionListener(
        val sourceAdded: SourceAdded,
        val plugin: AttributionPlugin,
        val refresher: ComposeContentHost.FlowStep,
        val mapView: MapView,
        val pendingCancelables: HashMap<String, Cancelable>
) : SourceDataLoadedCallback {
    override fun run(loaded: SourceDataLoaded) {
        // Other load types and other sources are ignored, so only the metadata event of the source
        // this listener was built for triggers a refresh.
        if (loaded.type == SourceDataLoadedType.METADATA && loaded.sourceId == sourceAdded.sourceId) {
            val tag = "MapboxAttributionScope"
            val hash = plugin.hashCode()
            MapboxLogger.logD(tag, "AttributionComposePlugin($hash) source metadata loaded, refresh attributions")
            ComposeContentHost.FlowStep.refreshAttributions(plugin, refresher, mapView)
            // Removes the handle stored under this source id and cancels it; if no entry remains,
            // the safe call skips the cancel.
            pendingCancelables.remove(sourceAdded.sourceId)?.cancel()
        }
    }
}
