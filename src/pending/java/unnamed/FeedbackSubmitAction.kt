/*
 * Forwards the store, conversation id and reasons to FeedbackSubmitter.submit when invoked.
 */
package unnamed

class FeedbackSubmitAction(
    val store: FeedStore,
    val conversationId: String,
    val reasons: List<FeedItemEntity>
) {
    suspend operator fun invoke() {
        FeedbackSubmitter.submit(store, conversationId, reasons)
    }

}
