/*
 * Holds a conversation id and its message-received timestamp as a value pair.
 */
package unnamed

internal data class NotificationDisplayedDetails(
  val conversationId: String,
  val messageReceivedTimestamp: Double
)
