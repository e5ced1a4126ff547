/*
 * Binds every column of an evaluation to Room's ten-parameter insert statement. Room takes the SQL
 * from createQuery and calls bind for each entity. Each bind index must match the column's
 * position in the INSERT column list, so reordering either side silently shifts values into the
 * wrong columns. SessionEvaluationDao runs it through insert and insertAndReturnId.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class SessionEvaluationInsertAdapter : EntityInsertAdapter<JalriliaSessionEvaluation>() {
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
    // Timestamps are stored as epoch milliseconds. A null timestamp is stored as NULL rather
    // than 0.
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
    // remoteSessionId is an Int, widened to Long because the statement binds integers only as
    // longs.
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
    // syncStatus is non-null, so it is always bound, stored as its numeric code; the Dao maps it
    // back through StatusLookup.fromCode.
    statement.bindLong(10, entity.syncStatus.code.toLong())
  }

  /**
   * OR ABORT makes a constraint violation fail this statement with an error instead of replacing
   * or skipping the row.
   */
  public override fun createQuery(): String = "INSERT OR ABORT INTO `JalriliaSessionEvaluation` (`id`,`localSessionId`,`dateCreation`,`dateEdition`,`dateSkipped`,`remoteSessionId`,`dateActivitySynced`,`score`,`comment`,`syncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)"
}
