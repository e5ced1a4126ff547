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

    suspend fun insertItems(items: List<CommentEntity>)

    suspend fun removeItems(items: List<CommentEntity>)

    suspend fun deleteItems(items: List<CommentEntity>)

    suspend fun saveAll(ids: List<String>): Any?

    suspend fun applyChange(item: CommentEntity.CountersEntity.Update)

    suspend fun loadCatalog(item: CommentEntity)

    suspend fun replaceAll(
        items: ArrayList<CommentEntity>,
        ids: ArrayList<String>
    ) {
        // saveAll starts only after the inserts return; if insertItems throws, it never runs.
        insertItems(items)
        saveAll(ids)
    }

    suspend fun mergeAll(
        items: ArrayList<CommentEntity>,
        ids: ArrayList<String>
    ) {
        // saveAll starts only after deleteItems returns; a throw from deleteItems skips it.
        deleteItems(items)
        saveAll(ids)
    }

}
