/*
 * Turns the held feed items into Post models in feed-item order. Each item is matched to its post
 * entity and an optional featured comment, and posts whose author is blocked are then dropped.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.Post

internal class FeedItemsMapper(
    private val feedItems: ArrayList<Feed.Item>,
    private val postMapper: PostEntityMapper,
    private val commentHost: PostRepositoryImpl,
) {
    suspend fun map(
        postEntities: List<PostEntityHolder>,
        featuredComments: List<CommentWithPost>,
        blockedUsers: List<Author>,
    ): List<Post> {
        // Items with no matching post entity are skipped. When several entities share an id, the
        // first match wins.
        return feedItems
            .mapNotNull { item ->
                val post = postEntities.firstOrNull { it.post.id == item.itemId }
                    ?.let(postMapper::toPost)
                    ?: return@mapNotNull null
                // A missing featured comment leaves comment null rather than dropping the post.
                val featured = featuredComments.firstOrNull { it.comment.id == item.featuredChildId }
                    ?.let(commentHost.commentMapper::toComment)
                post.copy(comment = featured)
            }
            .filterNot { post ->
                post.author?.isBlocked(blockedUsers) == true
            }
    }
}
