/*
 * For each (property name, update flow) pair from the owner's event channel, launches a property
 * collector in the owner's scope and records its job.
 */
package unnamed

import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.launch

/**
 * MapLayer订阅
 */
internal class MapLayerCollector(
    private val owner: SnowProperties,
    private val mapboxMap: MapboxMap
) {
    suspend fun collect() {
        owner.eventChannel.collect { (propertyName, updateFlow) ->
            owner.jobs.add(owner.scope.launch { SnowPropertyCollector(updateFlow, propertyName, mapboxMap, owner).collect() })
        }
    }

}
