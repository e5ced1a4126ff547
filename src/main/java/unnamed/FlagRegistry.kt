/*
 * Global ordered set of objects; isRegistered asks whether any ConversationScreen entry has the
 * given id.
 */
package unnamed

object FlagRegistry {
    @JvmField
    val registered = LinkedHashSet<Any>()

    @JvmStatic
    fun isRegistered(conversationId: String): Boolean {
        return registered
            .filterIsInstance(Screen2.ConversationScreen::class.java)
            .any { it.conversationId == conversationId }
    }

}
