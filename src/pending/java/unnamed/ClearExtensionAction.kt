/*
 * Callback that asks the fragment's extension view model to reload.
 */
package unnamed

class ClearExtensionAction(
  private val fragment: ConversationFragment
) : () -> Unit {
  override fun invoke() {
    fragment.conversationExtensionViewModel.handleAction(BrowserEvent.Reload)
  }
}
