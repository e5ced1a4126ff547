/*
 * Reusable Room statement that sets a workspec row's state by id; the first bound parameter is the
 * state and the second the id.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.work.impl.WorkDatabase;

public final class WorkSpecStateUpdateQuery extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    return "UPDATE workspec SET state=? WHERE id=?";
  }

  public WorkSpecStateUpdateQuery(WorkDatabase database) {
    super(database);
  }
}
