package unnamed;

/**
 * Deletes a row by id alone. The entity's other fields are ignored.
 */
public final class DeleteFilterEntityAdapter extends BinaryWriter {
   @Override
   public final void encodeInto(SQLiteCursor statement, Object item) {
      ContentState entity = (ContentState) item;
      statement.bindLong(1, entity.id);
   }

   @Override
   public final String getTypeName() {
      return "DELETE FROM `FilterEntity` WHERE `id` = ?";
   }
}
