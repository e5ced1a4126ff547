/*
 * Stores a conversation list item through the holder's messaging delegate, keyed by its
 * conversation id.
 */
package unnamed

internal class StateDispatchLambda(
    val stateHolder: ConversationHolder,
    val event: ConversationListPersistenceItem
) {
    fun run() {
        stateHolder.wrapMessagingDelegate.put(
            key = event.conversationId,
            value = event,
            contentClass = ConversationListPersistenceItem::class.java
        )
    }
}
