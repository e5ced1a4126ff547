/*
 * Builds a notification model from a string map. Missing title, body and link path become empty
 * strings, while the three optional ids stay null when absent. The link Uri is built by prefixing
 * LINK_SCHEME to the link path, and equality and hashing cover every field except that derived
 * Uri.
 */
package unnamed

import android.net.Uri

internal class OctopusNotification(map: Map<String, String>) {
    val id: Int
    val title: String
    val body: String
    val linkPath: String
    val postId: String?
    val commentId: String?
    val replyId: String?
    val linkUri: Uri

    init {
        // The current time in milliseconds is truncated to its low 32 bits, so the id may be
        // negative, and two notifications built from the same map at different moments are not
        // equal.
        id = System.currentTimeMillis().toInt()
        title = map["title"] ?: ""
        body = map["body"] ?: ""
        linkPath = map["link_path"] ?: ""
        postId = map["post_id"]
        commentId = map["comment_id"]
        replyId = map["reply_id"]
        // An empty link path still parses, giving a Uri made of the scheme prefix alone.
        linkUri = Uri.parse(LINK_SCHEME + linkPath)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OctopusNotification) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (linkPath != other.linkPath) return false
        if (postId != other.postId) return false
        if (commentId != other.commentId) return false
        if (replyId != other.replyId) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal notifications always hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + linkPath.hashCode()
        result = 31 * result + (postId?.hashCode() ?: 0)
        result = 31 * result + (commentId?.hashCode() ?: 0)
        result = 31 * result + (replyId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "OctopusNotification(id=$id, title=$title, body=$body, linkPath=$linkPath, postId=$postId, commentId=$commentId, replyId=$replyId)"

    companion object {
        const val LINK_SCHEME: String = "octopus-sdk://"
    }
}
