/*
 * Suspend block that hands the parts of an AddParts action to the view model's upload call; any
 * other action type throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ApplyPartsCoroutine(
    private val chatViewModel: ChatViewModel,
    private val mapAction: MapAction,
    private val conversationId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        chatViewModel.uploadParts(scope, (mapAction as MapAction.AddParts).parts, conversationId)
    }
}
