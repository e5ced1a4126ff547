/*
 * package unnamed
 */
package unnamed

import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Feed

/**
 * Maps feed items to replies in feed order by matching each item id to a wrapper's reply id, then
 * drops replies by blocked authors.
 */
class FilterBlockedRepliesLambda(
    val feedItems: ArrayList<Feed.Item>,
    val replyMapper: OctoObjectMapper,
) {
    operator fun invoke(
        commentWrappers: List<ReplyWithCommentEntity>,
        blockedAuthors: List<Author>,
    ): List<Comment.Reply> {
        val mapped =
            feedItems.mapNotNull { feedItem ->
                commentWrappers
                    .firstOrNull { it.reply.id == feedItem.itemId }
                    ?.let(replyMapper::toReplyWithMedia)
            }
        // Replies without an author are kept.
        return mapped.filterNot { it.author?.isBlocked(blockedAuthors) ?: false }
    }
}
