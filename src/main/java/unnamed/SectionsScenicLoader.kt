/*
 * Fetches one page of training sections from the repository's video service. It wraps the response
 * with the repository's request defaults under a fixed name and a warn handler, then forwards
 * every resulting value to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SectionsScenicLoader(
    val source: TrainingSectionRepository,
    val page: Int,
) {

    suspend fun load(collector: FlowCollector<Any?>) {
        val response = source.videoService.getTrainingSections(page)
        val flow = source.requestWithDefaults(
            response,
            "getSectionsScenic",
            warn = { RemoteExceptionThrower3().invoke(it) },
        )
        collector.emitAll(flow)
    }
}
