/*
 * Room delete adapter that removes one JalriliaProfile row by primary key, binding the entity's id
 * to the single placeholder.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class ProfileDeleteAdapter extends EntityDeleteOrUpdateAdapter<JalriliaProfile> {

   @Override
   public final void bind(SQLiteStatement statement, JalriliaProfile entity) {
      JalriliaProfile profile = entity;
      statement.getClass();
      profile.getClass();
      Long id = profile.id;
      // A null id binds NULL, and id = NULL matches no row, so nothing is deleted.
      if (id == null) {
         statement.bindNull(1);
         return;
      }

      statement.bindLong(1, id);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `JalriliaProfile` WHERE `id` = ?";
   }
}
