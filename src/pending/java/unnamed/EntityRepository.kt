package unnamed

/**
 * Lookups accept a null id and may return no item.
 */
interface EntityRepository {

    fun requireEntityById(id: Long?): ShowableItem?

    fun findEntityById(id: Long?): ShowableItem?

    fun getEntityById(id: Long?): ShowableItem?

    fun getIdOf(entity: ShowableItem): Long

    suspend fun insertEntity(entity: ShowableItem): Any?

    suspend fun saveEntity(entity: ShowableItem): Any?

    suspend fun deleteById(id: Long): Any?

    suspend fun updateById(id: Long): Any?

    suspend fun fetchChildren(id: Long): Any?

    fun getRoot(): TransformingFlow
}
