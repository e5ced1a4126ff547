/*
 * Supplies Room's delete statement for a session entity. bind fills the single id placeholder from
 * the entity's sessionId.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SessionDeleteAdapter extends EntityDeleteOrUpdateAdapter<JalriliaSessionV3> {
  @Override
  public final String createQuery() {
    return "DELETE FROM `JalriliaSession` WHERE `id` = ?";
  }

  @Override
  public final void bind(SQLiteStatement statement, JalriliaSessionV3 entity) {
    JalriliaSessionV3 value = entity;
    statement.getClass();
    value.getClass();
    // A null sessionId binds NULL, and id = NULL matches no row in SQL, so the delete removes
    // nothing.
    if (value.sessionId == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, value.sessionId.longValue());
    }
  }
}
