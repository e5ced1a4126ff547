package unnamed

/**
 * Either nothing is shown, or a conversation with the time its message arrived.
 */
sealed interface ViewingState {
    data object Idle : ViewingState
    data class Displayed(
        val conversationId: String,
        val messageReceivedTimestamp: Double
    ) : ViewingState
}
