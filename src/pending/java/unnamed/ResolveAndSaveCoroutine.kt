/*
 * Resolves a choice option and posts the result. A draft entry is reposted as a copy whose content
 * is the chosen option id and selection. A non-draft entry first has its option key removed from
 * the conversation's store, and then a new entry is built from the same choice.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ResolveAndSaveCoroutine(
    private val chatViewModel: ChatViewModel,
    private val mapAction: MapAction,
    private val conversationId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val formFieldStore = chatViewModel.formFieldStore
        val action = (mapAction as MapAction.Resolve)
        val option = action.option
        val entry = option.entry
        val resolvedEntry: ActivityEntry = if (entry.status is EntryState.Draft) {
            entry.copy(content = ActivityContent2.Choice(action.option.id, action.selection))
        } else {
            val optionId = option.id
            val store = formFieldStore.store
            // The removal runs on the store's dispatcher and finishes before the new entry is
            // posted.
            withContext(store.dispatcher, StoreActionBlock(store, conversationId, RemoveKeyAction(optionId)))
            ActivityEntry.fromContent(ActivityContent2.Choice(action.option.id, action.selection))
        }
        formFieldStore.api.post(resolvedEntry, conversationId)
    }
}
