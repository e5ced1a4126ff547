/*
 * Writes are suspend functions that must run in a coroutine. The two observe methods return Flows:
 * one is keyed by a list of reply ids and yields replies joined with their comment, the other is
 * keyed by a comment id and yields plain reply rows.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The `replies` table; OctopusDatabase_Impl builds it as ReplyDao_Impl.
 */
interface ReplyDao {
    suspend fun upsertReplies(replies: List<ReplyEntity>)

    suspend fun upsertReply(reply: ReplyEntity)

    /**
     * Takes a counters update rather than a whole reply row.
     */
    suspend fun updateReply(update: ReplyEntity.CountersEntity.Update)

    fun observeReplies(ids: List<String>): Flow<List<ReplyWithCommentEntity>>

    suspend fun updateReplies(updates: List<ReplyEntity.CountersEntity.Update>)

    suspend fun deleteRepliesNotIn(ids: List<String>)

    fun observeRepliesByCommentId(commentId: String): Flow<List<ReplyEntity>>

    suspend fun deleteRepliesByCommentId(commentId: String)

    suspend fun deleteReplyById(id: String)
}
