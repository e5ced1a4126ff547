/*
 * Callback that sends GoBack to the fragment's view model, which is looked up anew on each call.
 */
package unnamed

class OpenConversationAction(private val conversationExtensionFragment: ConversationExtensionFragment) : Function0<Unit> {

	override operator fun invoke(): Unit = conversationExtensionFragment.conversationExtensionViewModel.handleAction(ConversationExtensionAction.GoBack)
}
