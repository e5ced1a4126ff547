package unnamed

import com.mapbox.maps.MapboxMap

class PairEmitter(
    private val controller: MapStyleController,
    private val map: MapboxMap,
) : FlowCollector3<Pair<String, MutableEventFlow>> {
    // Starts one job per emitted pair and keeps track of it in the controller.
    override suspend fun emit(value: Pair<String, MutableEventFlow>) {
        // Runs in the controller's scope, not the collector's; jobs holds each one for the
        // controller.
        val job = this.controller.scope.launch(
            block = StyleRainPropertyCollector(value.second, value.first, this.map, this.controller),
        )
        this.controller.jobs.add(job)
    }
}
