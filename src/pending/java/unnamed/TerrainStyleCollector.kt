/*
 * Reacts to each style-loaded event by removing terrain from the map style when the current
 * terrain state is disabled; enabled states are left alone. Removal sets the style terrain to a
 * null value, attaches error and result handlers, and starts a follow-up job.
 */
package unnamed

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.StyleDataLoaded

class TerrainStyleCollector(
    private val terrainHolder: TerrainHolder,
    private val terrainState: TerrainHolder,
    private val styleHost: StyleHost
) : FlowCollector3<StyleDataLoaded> {
    override suspend fun emit(value: StyleDataLoaded) {
        val mapboxMap = styleHost.mapboxMap
        // The state is read again on every event, so a change made since the last load takes
        // effect at the next one.
        val state = terrainState.state
        if (!state.enabled) {
            val value = Value.nullValue()
            MapboxLogger.logD("TerrainStateApplier", "Removing terrain: $state")
            mapboxMap.setStyleTerrain(value).onError(OnError())
                .onValue(OnValue(state))
            // The job is launched in the state's own coroutine scope and recorded in its jobs
            // list.
            state.jobs.add(
                CoroutineLauncher.launch(
                    state.coroutineScope,
                    null,
                    null,
                    TerrainJobBody(
                        state,
                        mapboxMap,
                        null
                    ),
                    3
                )
            )
        }
    }
}
