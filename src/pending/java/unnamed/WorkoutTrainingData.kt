/*
 * Loads one workout by id from the remote API as a cold flow, so each collector triggers its own
 * request through apiGet. A successful response's workout is wrapped, together with the challenge
 * id, into a ContentDataHolder whose content is a structured workout video.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.jalrilia.content.Workout

class WorkoutTrainingData(
    analytics: AnalyticsTracker2,
    context: BaseContext,
    authPreferences: AuthPreferences,
    val config2: WorkoutApi
) : BaseRemoteRepository(analytics, context, authPreferences), ChallengeSource {

    override val logTag: String
        get() = "WorkoutTrainingRepository"

    override fun getContentFlow(challengeId: Int): Flow<ContentDataHolder> {
        // emit runs only in onSuccess. Errors go to errorHandle, and nothing is emitted for them.
        return flow {
            // The challenge id is sent unchanged as the workout id, so the id in the resulting
            // ContentInformation matches the requested workout.
            apiGet(
                requests = { config2.getWorkoutById(workoutId = challengeId) },
                onSuccess = {
                    emit(it.workout)
                },
                onError = { errorHandle(it) }
            )
        }.map { workout: Workout ->
            ContentDataHolder(ContentInformation(challengeId), VideoContent.StructuredWorkout(workout))
        }
    }
}
