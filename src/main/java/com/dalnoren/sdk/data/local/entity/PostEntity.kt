/*
 * Holds a locally stored post with its metadata, content, poll, comment feed, counters and the
 * current user's reaction and vote. Counters, reaction and vote form one replaceable group.
 * CountersUpdate carries that group keyed by post id, and copyWithCountersAndReaction swaps it
 * into an existing post while keeping all other fields.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable
import unnamed.FeedsEntity
import unnamed.ModerationStatus
import unnamed.ReactionInfo

data class PostEntity(
    val id: String,
    val parentId: String,
    val createdAt: Long,
    val updatedAt: Long,
    val localeLanguage: String,
    val status: ModerationStatus,
    val author: MinimalProfileEntity?,
    val text: TranslatableTextEntity,
    val medias: MediasEntity?,
    val poll: PollEntity?,
    val commentsFeeds: FeedsEntity,
    val counters: CountersEntity,
    val userReaction: ReactionInfo?,
    val userVoteId: String?,
    val clientObject: ClientObjectEntity?,
) {

    /**
     * Catch phrase and call-to-action text may each be absent.
     */
    data class ClientObjectEntity(
        val id: String,
        val catchPhrase: TranslatableTextEntity?,
        val ctaText: TranslatableTextEntity?,
    )

    /**
     * With all defaults, an instance means zero views and comments, no reactions and null poll
     * results, which is distinct from an empty list.
     */
    data class CountersEntity(
        val viewCount: Int = 0,
        val commentCount: Int = 0,
        val reactions: List<ReactionCountEntity> = emptyList(),
        val pollResults: List<PollEntity.ResultEntity>? = null,
    )

    data class PollEntity(
        val answers: List<AnswerEntity>,
    ) {

        /**
         * Vote tally for one answer, matched to AnswerEntity by answerId.
         */
        @Serializable
        data class ResultEntity(
            val answerId: String,
            val voteCount: Int
        )

        @Serializable
        data class AnswerEntity(
            val id: String,
            val text: TranslatableTextEntity,
        )
    }

    data class CountersUpdate(
        val id: String,
        val counters: CountersEntity,
        val userReaction: ReactionInfo?,
        val userVoteId: String?,
    )

    companion object {

        /**
         * Values are replaced, not merged, so passing null for userReaction or userVoteId clears
         * them.
         */
        fun copyWithCountersAndReaction(
            entity: PostEntity,
            counters: CountersEntity,
            userReaction: ReactionInfo?,
            userVoteId: String?,
        ): PostEntity {
            // Every field is passed by hand, so a field added to PostEntity must be added here
            // too. Otherwise it fails to compile or, if it has a default, falls back to that
            // default.
            return PostEntity(
                id = entity.id,
                parentId = entity.parentId,
                createdAt = entity.createdAt,
                updatedAt = entity.updatedAt,
                localeLanguage = entity.localeLanguage,
                status = entity.status,
                author = entity.author,
                text = entity.text,
                medias = entity.medias,
                poll = entity.poll,
                commentsFeeds = entity.commentsFeeds,
                counters = counters,
                userReaction = userReaction,
                userVoteId = userVoteId,
                clientObject = entity.clientObject,
            )
        }
    }
}
