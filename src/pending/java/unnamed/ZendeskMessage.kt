package unnamed

/**
 * A single message in the conversation.
 *
 * @property id       Unique message identifier from Zendesk.
 * @property role     Role of the message sender.
 */
data class ZendeskMessage(
    val id: String,
    val role: MessageRole,
    val timestamp: Long,
)
