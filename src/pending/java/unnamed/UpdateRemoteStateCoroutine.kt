package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that updates the remote state based on the provided mapAction and conversationId.
 */
class UpdateRemoteStateCoroutine(
    private val chatViewModel: ChatViewModel,
    private val mapAction: MapAction,
    private val conversationId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val formFieldStore = chatViewModel.formFieldStore
        // Only Resend is expected; any other action throws ClassCastException.
        val activityEntry = (mapAction as MapAction.Resend).entry
        // The entry is posted unchanged, and the local store is not touched.
        formFieldStore.api.post(activityEntry, conversationId)
    }
}
