/*
 * Requests the URLs for one video id from the owner's scenic video service, then forwards into the
 * collector every value that owner.emit derives from the response.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class VideoUrlFetcher(private val owner: BaseTrainingRepository, private val videoId: Int) {
    suspend operator fun invoke( collector: FlowCollector<Any>) {
        val response = owner.scenicVideoService.getVideoUrls(videoId)
        return collector.emitAll(owner.emit(
            response,
            "fetchScenicVideoUrls"
        ))
    }
}
