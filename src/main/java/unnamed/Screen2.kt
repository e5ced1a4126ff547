package unnamed

/**
 * Sealed, so a when over Screen2 must cover all three cases.
 */
sealed class Screen2 {
    object Empty : Screen2()

    /** A conversation screen identified by its [conversationId]. */
    data class ConversationScreen(val conversationId: String) : Screen2()

    object Unknown : Screen2()
}
