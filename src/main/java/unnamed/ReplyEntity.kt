/*
 * Holds one reply as immutable data: its id, parent id, timestamps, moderation status, optional
 * author and media, translatable text, reaction counts and the current user's reaction.
 */
package unnamed

import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity

data class ReplyEntity(
    val id: String,
    val parentId: String,
    val createdAt: Long,
    val updatedAt: Long,
    val localeLanguage: String,
    val status: ModerationStatus,
    val author: MinimalProfileEntity?,
    val text: TranslatableTextEntity,
    val medias: MediasEntity?,
    val counters: CountersEntity,
    val userReaction: ReactionInfo?,
) {

    data class CountersEntity(
        val reactions: List<ReactionCountEntity> = emptyList(),
    ) {

        /**
         * Carries fresh counters and user reaction for the reply with this id, leaving its other
         * fields out.
         */
        data class Update(
            val id: String,
            val counters: CountersEntity,
            val userReaction: ReactionInfo?,
        )
    }
}
