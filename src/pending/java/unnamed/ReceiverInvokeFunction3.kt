/*
 * Each invocation starts a text post for the stored community view model.
 */
package unnamed

class ReceiverInvokeFunction3(
	private val receiver: CommunityViewModel
) : () -> Unit {

	override fun invoke() {
		CommunityActionViewModel.startTextPost(receiver)
	}
}
