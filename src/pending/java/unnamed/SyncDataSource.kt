package unnamed

interface SyncDataSource {

    fun observeAll(list: ArrayList<Any?>): ItemStream<Any?>

    fun observeItem(name: String): ItemStream<Any?>

    suspend fun fetchById(id: String): Any?

    suspend fun upsertItems(entities: List<Any?>)

    suspend fun insertItems(entities: List<Any?>)

    suspend fun removeItems(list: List<Any?>)

    suspend fun deleteItems(entities: List<Any?>)

    suspend fun saveAll(entities: List<Any?>)

    suspend fun applyChange(change: CommentEntity.Changes.Change)

    suspend fun loadCatalog(details: CommentEntity): Any?

    suspend fun insertThenUpsert(
        entities: ArrayList<Any?>,
        itemsToUpsert: ArrayList<Any?>
    ) {
        // Upserts start only after inserts return; if insertItems throws, upsertItems never runs.
        insertItems(entities)
        upsertItems(itemsToUpsert)
    }

    suspend fun deleteThenRemove(
        entities: ArrayList<Any?>,
        idsToRemove: ArrayList<Any?>
    ) {
        // Removal starts only after deletion returns; a throw from deleteItems skips it.
        deleteItems(entities)
        removeItems(idsToRemove)
    }

}
