/*
 * Suspend block that stores valueId as the selected id for the named field in the view model's
 * form field store.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ForwardActionCoroutine(
    private val chatViewModel: ChatViewModel,
    private val fieldName: String,
    private val valueId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        chatViewModel.formFieldStore.setSelectedId(fieldName, valueId)
    }
}
