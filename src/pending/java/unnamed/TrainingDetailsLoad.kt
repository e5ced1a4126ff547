/*
 * Fetches a training's details by id through the repository's API client and emits the states from
 * requestWithDefaults.
 */
package unnamed

suspend fun FlowCollector<MultipleEntitiesState<TrainingDetailsEntity?>>.loadTrainingDetails(
    activitiesRepository: ActivitiesRepository,
    trainingId: Int,
) {
    val response = activitiesRepository.apiClient.getTrainingDetails(trainingId)
    val resultFlow = BaseRemoteRepository.requestWithDefaults(
        repository = activitiesRepository,
        remoteCall = response,
        logString = BatchInfoSupplier.concatWithInt(trainingId, "getTrainingDetails "),
        saveCall = RemoteCallFunction(0),
    )
    // The collector receives every state that resultFlow produces.
    Utilities.emitAll(this, resultFlow)
}
