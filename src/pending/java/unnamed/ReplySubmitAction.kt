/*
 * When invoked, launches a submit on the receiver's state handle with a fresh DraftSubmitLambda.
 */
package unnamed

internal class ReplySubmitAction(private val receiver: CommentReplySender) : Function0<Unit> {
    override fun invoke() {
        receiver.launchSubmit(receiver.stateHandle, DraftSubmitLambda(receiver, null))
    }
}
