/*
 * Loads training sections for a video into the owner's sections holder. The video's type picks the
 * stream: a MapModeObject uses the GPS coordinates fetch, and a VideoSection uses the section
 * fetch. Each emitted list replaces the stored one. A null video only logs a message.
 */
package unnamed

import com.jalrilia.content.MapModeObject
import com.jalrilia.content.VideoObject
import com.jalrilia.content.VideoSection

class TrainingSectionFetcher(
    private val video: VideoObject?,
    private val owner: SessionViewModel
) {
    suspend fun load() {
        // The local copy lets the compiler smart-cast the property to non-null and to its
        // subtypes.
        val video = video
        if (video != null) {
            val repository = owner.repository

            val service: v89<List<Section>> = when (video) {
                is MapModeObject -> BlockStream(
                    GpsCoordinatesFetchLambda(
                        repository,
                        video.id,
                        null
                    )
                )
                is VideoSection -> BlockStream(
                    SectionFetchLambda(
                        repository,
                        video.id,
                        null
                    )
                )
                else -> {
                    AppLogger.logger.log("No TrainingSection service defined for this format")
                    // Other types are logged and fall back to EmptyStream.
                    EmptyStream
                }
            }
            service.collect(SectionCollector(owner))
        } else {
            AppLogger.logger.log("fetchTrainingSection: Empty content param")
        }
    }

    private class SectionCollector(
        private val owner: SessionViewModel
    ) : ValueEmitter<Any?> {
        override suspend fun emit(value: Any?) {
            // Each emitted value is cast to List<Section> and replaces the whole stored list.
            owner.sections.set(value as List<Section>)
        }
    }
}
