/*
 * Forwards a StopLoading browser event to the owner's conversation extension view model.
 */
package unnamed

class ConversationActionInvoker(private val owner: ConversationFragment) : () -> Unit {
    override fun invoke() {
        owner.conversationExtensionViewModel.handleAction(BrowserEvent.StopLoading)
    }
}
