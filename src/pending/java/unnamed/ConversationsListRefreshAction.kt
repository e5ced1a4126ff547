/*
 * Callable that sends ScreenStateF.InvokeF to the owner's view model on each call.
 */
package unnamed

class ConversationsListRefreshAction(
    private val owner: ConversationsListScreen
) : () -> Unit {
    override operator fun invoke() {
        owner.conversationsListScreenViewModel.handleAction(ScreenStateF.InvokeF)
    }
}
