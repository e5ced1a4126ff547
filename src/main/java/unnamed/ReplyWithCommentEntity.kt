/*
 * Pairs a reply with its comment, which may be null.
 */
package unnamed

data class ReplyWithCommentEntity(
    val reply: ReplyEntity,
    val comment: CommentEntity?,
)
