/*
 * Binds an evaluation to Room's update statement, which rewrites all ten columns of the row whose
 * id matches. Parameters 1 to 10 follow the SET list and parameter 11 is the WHERE key, so the id
 * is bound twice. A null id binds NULL as the key, which matches no row, so nothing is updated.
 * SessionEvaluationDao.saveEntity runs this adapter through handle.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class SessionEvaluationUpdateAdapter : EntityDeleteOrUpdateAdapter<JalriliaSessionEvaluation>() {
  public override fun bind(statement: SQLiteStatement, entity: JalriliaSessionEvaluation) {
    if (entity.id == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, entity.id)
    }
    if (entity.localSessionId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, entity.localSessionId)
    }
    // A null Instant binds NULL, not 0; the Dao's reader requires dateCreation and dateEdition to
    // be non-null when it reads the row back.
    val _tmpDateCreation: Long? = entity.dateCreation?.toEpochMilli()
    if (_tmpDateCreation == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpDateCreation)
    }
    val _tmpDateEdition: Long? = entity.dateEdition?.toEpochMilli()
    if (_tmpDateEdition == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpDateEdition)
    }
    val _tmpDateSkipped: Long? = entity.dateSkipped?.toEpochMilli()
    if (_tmpDateSkipped == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpDateSkipped)
    }
    val _tmpRemoteSessionId: Int? = entity.remoteSessionId
    if (_tmpRemoteSessionId == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpRemoteSessionId.toLong())
    }
    val _tmpDateActivitySynced: Long? = entity.dateActivitySynced?.toEpochMilli()
    if (_tmpDateActivitySynced == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpDateActivitySynced)
    }
    if (entity.score == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, entity.score.toLong())
    }
    if (entity.comment == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, entity.comment)
    }
    // Stored as the status's numeric code, the same encoding the insert adapter uses.
    statement.bindLong(10, entity.syncStatus.code.toLong())
    // WHERE clause key
    if (entity.id == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, entity.id)
    }
  }

  /**
   * For an entity with id 7, parameters 1 and 11 both get 7, so SET id = 7 leaves the key
   * unchanged. OR ABORT fails the statement with an error on a constraint violation.
   */
  public override fun createQuery(): String = "UPDATE OR ABORT `JalriliaSessionEvaluation` SET `id` = ?,`localSessionId` = ?,`dateCreation` = ?,`dateEdition` = ?,`dateSkipped` = ?,`remoteSessionId` = ?,`dateActivitySynced` = ?,`score` = ?,`comment` = ?,`syncStatus` = ? WHERE `id` = ?"
}
