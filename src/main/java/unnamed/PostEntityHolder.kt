package unnamed

import com.dalnoren.sdk.data.local.entity.PostEntity

/**
 * A stored post with the topic it was posted in; the topic is null when it is not stored.
 */
data class PostEntityHolder(
    val entity: PostEntity,
    val topic: TopicEntity?,
)
