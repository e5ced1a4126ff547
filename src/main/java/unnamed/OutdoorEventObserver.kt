package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The samples of an outdoor session as the outdoor screen draws them (OutdoorMapSync), each a flow
 * over [dao] that emits again whenever the samples change. A sample keeps its session's id in
 * timestamp and the altitude in positiveSlope (SessionDataDaoImpl).
 */
@Suppress("UNCHECKED_CAST")
class OutdoorEventObserver(private val dao: TrackDataSource) {

    private fun samples(sessionId: Long): Flow<List<TrainingSample>> = dao.observeBySession(sessionId) as Flow<List<TrainingSample>>

    /** The newest sample stored. */
    fun locationEvents(): Flow<TrainingSample?> = dao.latest as Flow<TrainingSample?>

    /** The session's fixes, in elapsed-time order. */
    fun gpsSamples(sessionId: Long): Flow<MutableList<GpsSample?>> = samples(sessionId).map { list -> list.map { it.location }.toMutableList() }

    /** The session's altitudes, in metres. */
    fun altitudeSeries(sessionId: Long): Flow<MutableList<Double>> = samples(sessionId).map { list -> list.map { it.positiveSlope }.toMutableList() }

    /** The session's heart rates, null where none was measured (-1). */
    fun numericSeries(sessionId: Long): Flow<MutableList<Int?>> =
        samples(sessionId).map { list -> list.map { it.heartRate.takeIf { rate -> rate >= 0 } }.toMutableList() }

    /** The session's speeds. */
    fun speedSeries(sessionId: Long): Flow<MutableList<Float>> = samples(sessionId).map { list -> list.map { it.speed }.toMutableList() }

    /** How many samples the newest sample's session holds, null while none is stored. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun latestCount(): Flow<Int?> = locationEvents().flatMapLatest { latest ->
        if (latest == null) flowOf(null) else dao.observeCount(latest.timestamp) as Flow<Int?>
    }
}
