/*
 * Fetches one training by id and forwards the result into the given flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TrainingLoader(
    private val repository: ActivitiesRepository,
    private val trainingId: Int
) {
    suspend fun invokeSuspend(scope: FlowCollector<*>) {
        val response = repository.apiClient.getTraining(trainingId)

        // Passes the call through the repository's default request handling, labelled with the id
        // and "getTraining ". collectInto then drains the result into scope.
        val trainingFlow = BaseRemoteRepository.requestWithDefaults(
            repository = repository,
            call = response,
            selectorContext = BatchInfoSupplier.concatWithInt(trainingId,"getTraining "),
            responseSelector = JsonConfigurer(0)
        )

        FlowUtils.collectInto(
            scope = scope,
            source = trainingFlow
        )
    }
}
