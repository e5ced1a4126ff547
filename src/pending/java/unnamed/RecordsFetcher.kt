/*
 * Fetches pageSize records from owner.sessionState with the flag true, wraps the response via
 * requestWithDefaults under "fetchRecords" with fallback IndexedLambda(2), then hands it and the
 * collector to f99.j.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class RecordsFetcher(
    private val owner: TrainingPresenter,
    private val pageSize: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        owner.sessionState.fetch(pageSize, true).let { response ->
            f99.j(
                flowCollector,
                BaseRemoteRepository.requestWithDefaults(
                    repository = owner,
                    request = response,
                    methodName = "fetchRecords",
                    fallback = IndexedLambda(2),
                ),
            )
        }
    }
}
