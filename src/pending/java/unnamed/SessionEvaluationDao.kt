package unnamed

class SessionEvaluationDao(val database: ActionSource) : EntityRepository{

  val insertAdapter = SessionEvaluationInsertAdapter()

  val deleteAdapter: SessionEvaluationDeleteAdapter = SessionEvaluationDeleteAdapter()

  val updateAdapter: SessionEvaluationUpdateAdapter = SessionEvaluationUpdateAdapter()

  /**
   * Lookups block the caller and pass the flags (true, false). The suspending writes below pass
   * (false, true).
   */
  override fun findEntityById(id: Long?): ShowableItem? = DatabaseCleaner.performBlocking(database, true, false,
      FindEntityByIdQuery(id, this))

  override fun requireEntityById(id: Long?): ShowableItem = DatabaseCleaner.performBlocking(database, true, false,
      RequireEntityByIdQuery(id, this))

  override suspend fun deleteById(id: Long) {
    DatabaseCleaner.performSuspending(database, false, true, DeleteByIdQuery(id))
  }

  override suspend fun fetchChildren(id: Long) {
    DatabaseCleaner.performSuspending(database, false, true, FetchChildrenQuery(id))
  }

  override fun getEntityById(id: Long?): ShowableItem? = DatabaseCleaner.performBlocking(database, true, false,
      GetEntityByIdQuery(id, this))

  // Observes the table so the flow re-emits whenever it changes.
  override fun getRoot(): TransformingFlow = FlowBuilder.createFlow(database, false,
      arrayOf("JalriliaSessionEvaluation"), GetRootQuery(this))

  override suspend fun saveEntity(item: ShowableItem) {
    DatabaseCleaner.performSuspending(database, false, true, SaveEntityQuery(0, this, item))
  }

  override suspend fun updateById(id: Long) {
    DatabaseCleaner.performSuspending(database, false, true, UpdateByIdQuery(id))
  }

  override suspend fun insertEntity(item: ShowableItem): Unit = DatabaseCleaner.performSuspending(database, false,
      true, InsertEntityQuery(this, item))

  /**
   * This call blocks, yet it passes the write flags (false, true) like the suspending mutations.
   */
  public override fun getIdOf(item: ShowableItem): Long = DatabaseCleaner.performBlocking(database, false,
      true, GetIdOfQuery(this, item))

}
