/*
 * Keeps one Registration per key, each holding callbacks for loading, result delivery, state
 * updates, animation and range calculation. loadSeries stores a registration. Its refresh loads,
 * builds chart data or reuses the cached copy, derives ranges and notifies onStateChange. It then
 * hands onResult a callback that routes to updateEntry, which animates and re-notifies a
 * registered entry. Registration is an inner class, so lastChartData and lastHash are one cache
 * shared by every registration of a controller.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

internal class SeriesController {

    /**
     * Filled by loadSeries; updateEntry returns without doing anything for a key that is not here.
     */
    val entries = ConcurrentHashMap<Any, Registration>()

    var lastSeries: List<ScaleMetrics.ScaleFactory> = emptyList()
    var store = ExtraStore()
    var lastChartData: ChartData? = null
    var lastHash: Int? = null
    val lock = MutexFactory.newLock()

    suspend fun updateEntry(
        key: Any,
        animDuration: Float,
        chartData: ChartData?,
        ranges: CartesianRanges
    ) {
        val reg = entries[key] ?: return
        // If the coroutine context carries a ContextMarker, the work runs on the secondary
        // dispatcher; otherwise it runs on the primary one.
        val dispatcher = if (coroutineContext[ContextMarker.Key] != null) ChartDispatchers.secondary else ChartDispatchers.primary
        withContext(dispatcher) {
            // animate is suspending, so onStateChange sees the state only after the animation call
            // has returned.
            reg.animate(reg.state, animDuration)
            reg.onStateChange(chartData, reg.state, ranges)
        }
    }

    inner class Buffer {
        val items = ArrayList<Any>()
        val changes = ExtraStore()
    }

    inner class Registration(
        val load: suspend () -> Unit,
        val onResult: (suspend (Any, Float) -> Unit) -> Unit,
        val bindData: (ChartData, CartesianRanges, TypedMap) -> Unit,
        val state: ExtraStore,
        val onStateChange: (ChartData?, ExtraStore, CartesianRanges) -> Unit,
        val animate: suspend (ExtraStore, Float) -> Unit,
        val transform: (ChartData?) -> CartesianRanges
    ) {

        suspend fun refresh(next: List<ScaleMetrics.ScaleFactory>, meta: TypedMap) {
            load()

            // Only the list hash is compared, so a different list whose hash collides with the
            // cached one also takes the reuse path.
            val currentHash = next.hashCode()
            val chart: ChartData?
            if (lastHash != null && currentHash == lastHash) {
                // Same series list as before: reuse the cached chart data with the new metadata.
                val prev = lastChartData
                chart = if (prev != null) {
                    // Items get the new metadata, while the cached hash and range are kept
                    // unchanged.
                    val updated = prev.items.map {
                        it.withOrigin(meta)
                    }
                    ChartData(updated, prev.hash, prev.range, meta)
                } else {
                    null
                }
            } else {
                if (next.isNotEmpty()) {
                    val items = next.map { it.create(meta) }
                    val hash = items.map { it.getId() }.hashCode()
                    // The range spans all items: scales 2..10 and 0..4 give 10 - 0 = 10.
                    val hi = items.maxOf { it.getMaxScale() }
                    val lo = items.minOf { it.getMinScale() }
                    chart = ChartData(items, hash, hi - lo, meta)
                } else {
                    // An empty list caches null, so a later call with another empty list reuses
                    // null.
                    chart = null
                }
                lastChartData = chart
                lastHash = next.hashCode()
            }

            val ranges = transform(chart)
            onStateChange(chart, state, ranges)
            // Each call to the passed callback forwards its key and fraction to updateEntry,
            // together with this refresh's chart and ranges.
            onResult { key, fraction ->
                updateEntry(key, fraction, chart, ranges)
            }
        }
    }

    suspend fun loadSeries(
        id: UUID,
        progress: ResetFlagsLambda,
        signal: ConfigSource,
        intensity: ProgressCallback,
        marker: UpdateProgressLambda,
        offset: ExtraStore,
        selection: ErrorCallback,
        frame: ParamsProvider
    ) {
        val dispatcher = if (coroutineContext[ContextMarker.Key] != null) ChartDispatchers.secondary else ChartDispatchers.primary
        withContext(dispatcher) {
            // Positional mapping: progress→load, signal→onResult, frame→bindData, offset→state,
            // intensity→onStateChange, marker→animate, selection→transform.
            val registration = Registration(progress, signal, frame, offset, intensity, marker, selection)
            entries[id] = registration
        }
    }

    suspend fun runWithContext(block: suspend () -> Unit) {
        // Always uses the primary dispatcher, unlike the marker-based choice above.
        withContext(ChartDispatchers.primary) {
            block()
        }
    }
}
