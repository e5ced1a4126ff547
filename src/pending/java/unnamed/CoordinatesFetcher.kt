/*
 * Chooses a coordinate source from the runtime type of the video and pushes each emitted value
 * into the session's coordinate store. Map-mode objects and video sections each get their own
 * retriever for the video's id; other types, and a null video, only log a warning.
 */
package unnamed

import com.jalrilia.content.MapModeObject
import com.jalrilia.content.VideoObject
import com.jalrilia.content.VideoSection
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class CoordinatesFetcher(private val video: VideoObject?, private val session: SessionViewModel) {
    suspend fun fetch() {
        if (video != null) {
            val service = session.coordinateService
            // Branches are tried in order, so a type matching both would use the map-mode
            // retriever.
            when (video) {
                is MapModeObject -> flow(
                    GpsCoordinateRetriever(
                        service,
                        video.id
                    )
                )
                is VideoSection -> flow(
                    FetchScenicCoordinateContinuation(
                        service,
                        video.id
                    )
                )
                else -> {
                    AppLogger.logger.warn("No Coordinate service defined for this format")
                    emptyFlow<Nothing>() // Unsupported format: nothing to fetch
                }
            }.collect { session.coordinateStore.setCoordinates(it) } // Pushes the fetched coordinates to the store
        } else AppLogger.logger.warn("fetchCoordinates: Empty content param")
    }

}
