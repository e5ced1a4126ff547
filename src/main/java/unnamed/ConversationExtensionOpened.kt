/*
 * Value holder for a conversation id and a URL, with equality and hashing based on both strings.
 */
package unnamed

class ConversationExtensionOpened(
    val conversationId: String,
    val url: String) {


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConversationExtensionOpened) {
            return false
        }
        return conversationId == other.conversationId && url == other.url
    }

    override fun hashCode(): Int {
        // Only conversationId is scaled by 31, so swapping the two strings generally gives a
        // different hash.
        return url.hashCode() + conversationId.hashCode() * 31
    }


    override fun toString(): String {
        return "ConversationExtensionOpenedDetails(conversationId=" + conversationId + ", url=" + url + ")"
    }
}
