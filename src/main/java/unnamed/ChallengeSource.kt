package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A repository that gives what a training plays (its information and content) for one content id.
 */
interface ChallengeSource {
    fun observeTraining(trainingId: Int): Flow<ContentDataHolder>
}
