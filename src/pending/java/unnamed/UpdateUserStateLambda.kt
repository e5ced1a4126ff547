package unnamed

import kotlinx.coroutines.CoroutineScope

class UpdateUserStateLambda(
    val viewModel: TrainingViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val it = viewModel.uiState
        // Retry until the state is swapped atomically with the current user's avatar
        do {
            val value = it.value
            // Reread on every attempt so a retry uses the latest user; no user clears the avatar.
            val user = viewModel.trainingOptions.user
        } while (!it.compareAndSet(value, value.copy(userAvatarUrl = user?.avatarUrl)))
    }
}
