/*
 * Watches the screen's route id and, for each non-null id, runs six collectors that write
 * location, polyline, altitude, average and count data into the screen's uiState. collectLatest
 * cancels the previous id's block when a new id arrives. That block waits in awaitCancellation, so
 * its finally cancels routeScope and stops the old collectors. routeScope's Job is a child of the
 * caller's Job, so cancelling the caller also stops them. Each collector changes its own part of
 * the state through uiState.update.
 */
package unnamed

import com.jalrilia.screen.outdoor.OutdoorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OutdoorMapSync(
    private val screen: OutdoorViewModel,
) {
    // For every new route id, starts the collectors that feed the outdoor UI state.
    suspend fun sync(scope: CoroutineScope) {
        screen.routeState.mapNotNull { it }.collectLatest { requestId ->
            val routeScope = CoroutineScope(scope.coroutineContext + Job(scope.coroutineContext[Job]))
            routeScope.launch {
                screen.repository.eventObserver.locationEvents().collect { sample: TrainingSample? ->
                    if (sample == null) return@collect
                    // Appends each sample's positiveSlope to currentListAltitudes. The altitude
                    // series collector replaces that whole list, and later samples then append to
                    // the replaced list.
                    screen.uiState.update { it.copy(googleMapsState = it.googleMapsState.copy(currentListAltitudes = it.googleMapsState.currentListAltitudes + sample.positiveSlope),jalriliaSessionData = sample) }
                    screen.mapZoom = sample.speed
                }
            }
            routeScope.launch {
                screen.repository.eventObserver.gpsSamples(requestId).collect { samples: MutableList<GpsSample?> ->
                    if (samples.isEmpty()) return@collect
                    val gpsList = samples.filterNotNull()
                    // Null samples and samples without a position are dropped, so the polyline can
                    // be shorter than the batch.
                    val latLngList = gpsList.mapNotNull { it.position }
                    screen.uiState.update { it.copy(googleMapsState = it.googleMapsState.copy(currentPolyline = latLngList)) }
                }
            }
            routeScope.launch {
                screen.repository.eventObserver.altitudeSeries(requestId).collect { altitudes: MutableList<Double> ->
                    if (altitudes.isEmpty()) return@collect
                    screen.uiState.update { it.copy(googleMapsState = it.googleMapsState.copy(currentListAltitudes = altitudes)) }
                }
            }
            routeScope.launch {
                screen.repository.eventObserver.numericSeries(requestId).collect { values: MutableList<Int?> ->
                    if (values.isEmpty()) return@collect
                    // Nulls are removed before averaging. For example, [3, null, 4] gives 3.5,
                    // which toInt truncates to 3. An all-null list averages to NaN, and toInt
                    // turns that into 0.
                    val avg = values.filterNotNull().average().toInt()
                    screen.uiState.update { it.copy(averageData = it.averageData.copy(average = avg)) }
                }
            }
            routeScope.launch {
                screen.repository.eventObserver.speedSeries(requestId).collect { values: MutableList<Float> ->
                    if (values.isEmpty()) return@collect
                    // The list is non-empty here, so the average is finite. For example, [2.0,
                    // 4.5] gives 3.25.
                    val avg = values.average().toFloat()
                    screen.uiState.update { it.copy(googleMapsState = it.googleMapsState.copy(currentAverageSpeed = avg)) }
                }
            }
            routeScope.launch {
                screen.repository.eventObserver.latestCount().collect { count: Int? ->
                    if (count == null) return@collect
                    screen.uiState.update { it.copy(averageData = it.averageData.copy(count = count)) }
                }
            }
            try { awaitCancellation() } finally { routeScope.cancel() }
        }
    }
}
