package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch step of MatesRepository.observeMateDetails: logs the failure under the repository's tag
 * and ends the flow without a list.
 */
class MateErrorHandler(private val repository: MatesRepository) : suspend (FlowCollector<List<MateDetails>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<MateDetails>>, error: Throwable) {
        AppLogger.tag(repository.logTag)
        AppLogger.exception(error, "Mate details failed: ${error.message}")
    }
}
