/*
 * Binds an evaluation's id as the only parameter of a delete-by-id statement; a null id binds
 * NULL, which in SQL matches no row.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class SessionEvaluationDeleteAdapter : EntityDeleteOrUpdateAdapter<JalriliaSessionEvaluation>() {
  public override fun bind(statement: SQLiteStatement, entity: JalriliaSessionEvaluation) {
    if (entity.id == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, entity.id)
    }
  }

  public override fun createQuery(): String = "DELETE FROM `JalriliaSessionEvaluation` WHERE `id` = ?"
}
