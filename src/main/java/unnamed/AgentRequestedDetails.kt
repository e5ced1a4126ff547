/*
 * Holds a conversation id; toString prints it under a longer label.
 */
package unnamed

data class AgentRequestedDetails(val conversationId: String) {
    override fun toString(): String =
        "ConversationWithAgentRequestedDetails(conversationId=$conversationId)"
}
