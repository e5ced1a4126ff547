package unnamed

class SessionEvaluationDeleteAdapter : BinaryWriter<ShowableItem>() {
  /**
   * A null id binds NULL, and `id` = NULL is never true in SQL, so no row is deleted.
   */
  public override fun encodeInto(statement: DatabaseCursor, entity: ShowableItem) {
    if (entity.id == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, entity.id)
    }
  }

  public override fun getTypeName(): String = "DELETE FROM `JalriliaSessionEvaluation` WHERE `id` = ?"
}
