package unnamed

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.StyleDataLoaded
import kotlinx.coroutines.launch

// Emitter for applying state changes
class RainStateEmitter(
    private val state: RainState,
    private val host: RainHost
) : ValueEmitter {
    // Suspended function to emit state changes and apply them
    override suspend fun emit(value: StyleDataLoaded) {
        val currentState = state.data // Get the current state

        val view = host.map // Get the map

        // Disabled rain clears the style rain with a null value and starts no flow collection.
        if (!currentState.enabled) { // If rain is disabled
            view.setStyleRain(Value.nullValue()) // Set the value to null
            return
        }

        val pairs = currentState.properties.asPairs() // Get properties as pairs

        // With no properties nothing is set on the map, but the flow collection below still
        // starts.
        if (pairs.isNotEmpty()) {

            MapboxLogger.logD("RainStateApplier", "Adding rain: $currentState")

            val map = HashMap<String, Value>()
            // Later pairs with the same key overwrite earlier ones.
            map.putAll(pairs.associate { it.first to it.second.value })

            MapboxLogger.logD("RainStateApplier", "Setting all properties in one go: $map")

            // Set all properties in one go
            view.setStyleRain(Value(map))
                .onError(
                    RainAddFailureHandler()
                )
                .onValue(RainAddSuccessHandler(currentState))

        }

        // Create a new job for the state flow and add it to the jobs
        val job = currentState.scope.launch {
            currentState.rainFlow.collect(
                MapFlowCollector(currentState, view),
            )
        }
        // Every emit adds another job, so repeated style loads accumulate collectors.
        currentState.jobs.add(job)
    }

}
