package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The comments table (with the posts they belong to); OctopusDatabase_Impl builds it as
 * CommentDaoImpl.
 */
interface SyncDataSource {

    fun observeAll(ids: ArrayList<String>): Flow<List<CommentWithPost>>

    fun observeItem(id: String): Flow<CommentWithPost?>

    suspend fun fetchById(id: String)

    suspend fun upsertItems(items: List<CommentEntity>)

    suspend fun insertItems(replies: List<ReplyEntity>)

    suspend fun removeItems(updates: List<ReplyEntity.CountersEntity.Update>)

    suspend fun deleteItems(updates: List<CommentEntity.CountersEntity.Update>)

    suspend fun saveAll(ids: List<String>): Any?

    suspend fun applyChange(item: CommentEntity.CountersEntity.Update)

    suspend fun loadCatalog(item: CommentEntity)

    /**
     * Stores comments with the replies that came with them.
     */
    suspend fun replaceAll(
        items: ArrayList<CommentEntity>,
        replies: ArrayList<ReplyEntity>
    ) {
        // The replies are stored only after the comments; if upsertItems throws, they are not.
        upsertItems(items)
        insertItems(replies)
    }

    /**
     * Stores the counters of comments and of the replies that came with them.
     */
    suspend fun mergeAll(
        items: ArrayList<CommentEntity.CountersEntity.Update>,
        replies: ArrayList<ReplyEntity.CountersEntity.Update>
    ) {
        // The replies' counters are written only after the comments'; a throw skips them.
        deleteItems(items)
        removeItems(replies)
    }

}
