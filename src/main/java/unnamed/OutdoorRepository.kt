package unnamed

import com.jalrilia.screen.outdoor.JalriliaEquipment
import com.jalrilia.screen.outdoor.ManualLocation
import com.jalrilia.screen.outdoor.RealLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** The outdoor training's store of samples, over the samples' DAO. */
class OutdoorRepository(val dao: TrackDataSource) {

    /** The outdoor screen's views of the stored samples. */
    val eventObserver = OutdoorEventObserver(dao)

    /** The fix of the newest stored sample that has one. */
    @Suppress("UNCHECKED_CAST")
    val lastKnownFlowForecastLocation: Flow<GpsSample> =
        (dao.latest as Flow<TrainingSample?>).mapNotNull { sample -> sample?.location?.takeIf { it.position != null } }

    /** The place set by hand on the first equipment located so, or 0, 0 without one. */
    fun loadJalriliaTrackLocation(savedManualTrack: List<JalriliaEquipment>): RealLocation =
        savedManualTrack.firstNotNullOfOrNull { it.equipmentLocation as? ManualLocation }
            ?.let { RealLocation(it.latitude, it.longitude) } ?: RealLocation(0.0, 0.0)
}
