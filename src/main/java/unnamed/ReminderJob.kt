package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Sends a feeling (score and comment) about the activity the backend knows as activityId; emits
 * what the backend stored, or nothing when the request fails.
 */
class ReminderJob(
    private val score: Int?,
    private val comment: String?,
    private val repository: ActivitiesRepository,
    private val activityId: Int,
) : suspend (FlowCollector<FeelingResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FeelingResponse>) {
        collector.emitAll(
            repository.requestWithDefaults(repository.apiClient.postFeeling(activityId, score, comment), "postFeeling")
        )
    }
}
