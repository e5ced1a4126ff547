package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SectionsScenicLoader(
    val source: TrainingSectionRepository,
    val page: Int,
) {

    suspend fun load(collector: FlowCollector<Any?>) {
        val response = source.sectionRepository.getTrainingSections(page)
        // The request is passed on with its label and a default error, and every resulting value
        // goes to collector.
        val flow = source.requestWithDefaults(
            response,
            "getSectionsScenic",
            defaultError = RemoteExceptionThrower3(),
        )
        collector.emitAll(flow)
    }
}
