package unnamed;

public final class SessionDeleteAdapter extends BinaryWriter {
  @Override
  public final String getTypeName() {
    return "DELETE FROM `JalriliaSession` WHERE `id` = ?";
  }

  @Override
  public final void bind(DatabaseCursor statement, Object entity) {
    TrainingSession value = (TrainingSession)entity;
    statement.getClass();
    value.getClass();
    // With a null id, `id = NULL` is never true in SQL, so no row is deleted.
    if (value.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, value.id.longValue());
    }
  }
}
