/*
 * Launches a RefreshLambda on the receiver's pending scope each time it is invoked; the cast
 * throws unless the receiver is a DraftViewModel.
 */
package unnamed

class RefreshAction(
    private val receiver: CommentSendFlow
) : () -> Unit {

    override fun invoke() {
        receiver.launchWith(
            coroutineScope = receiver.pending,
            block = RefreshLambda(receiver as DraftViewModel, null)
        )
    }
}
