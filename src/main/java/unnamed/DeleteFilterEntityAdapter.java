/*
 * Builds the Room delete statement for one FilterEntity row and binds only the entity's id as its
 * single parameter.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class DeleteFilterEntityAdapter extends EntityDeleteOrUpdateAdapter<FilterEntity> {
   @Override
   public final void bind(SQLiteStatement statement, FilterEntity entity) {
      statement.bindLong(1, entity.id);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `FilterEntity` WHERE `id` = ?";
   }
}
