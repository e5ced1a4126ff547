package unnamed

import com.dalnoren.sdk.data.local.entity.PostEntity

/**
 * A stored comment with the post it belongs to; the post is null when it is not stored.
 */
data class CommentWithPost(
    val comment: CommentEntity,
    val post: PostEntity?,
)
