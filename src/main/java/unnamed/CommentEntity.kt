package unnamed

import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity

/**
 * A comment as the `comments` table stores it; embedded groups take their field name as column
 * prefix (`status_`, `author_`, `text_`, `medias_`, `replies_feeds_`, `counters_`, `user_reaction_`).
 */
data class CommentEntity(
    val id: String,
    val parentId: String,
    val createdAt: Long,
    val updatedAt: Long,
    val localeLanguage: String,
    val status: ModerationStatus,
    val author: MinimalProfileEntity?,
    val text: TranslatableTextEntity,
    val medias: MediasEntity?,
    val replies: FeedsEntity,
    val counters: CountersEntity,
    val userReaction: ReactionInfo?,
) {
    data class CountersEntity(
        val replyCount: Int = 0,
        val reactions: List<ReactionCountEntity> = emptyList(),
    ) {
        /**
         * The columns a counters change rewrites, keyed by comment id.
         */
        data class Update(
            val id: String,
            val counters: CountersEntity,
            val userReaction: ReactionInfo?,
        )
    }
}
