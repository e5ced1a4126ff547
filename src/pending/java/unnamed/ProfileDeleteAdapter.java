package unnamed;

public final class ProfileDeleteAdapter extends BinaryWriter {

   @Override
   public final void encodeInto(DatabaseCursor statement, Object entity) {
      TrainingProfile profile = (TrainingProfile) entity;
      statement.getClass();
      profile.getClass();
      Long id = profile.id;
      if (id == null) {
         // In SQL, id = NULL matches no row, so a profile without an id deletes nothing.
         statement.bindNull(1);
         return;
      }

      statement.bindLong(1, id);
   }

   @Override
   public final String getTypeName() {
      return "DELETE FROM `JalriliaProfile` WHERE `id` = ?";
   }
}
