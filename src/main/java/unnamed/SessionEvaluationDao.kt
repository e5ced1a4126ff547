package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import java.time.Instant
import kotlinx.coroutines.flow.Flow

class SessionEvaluationDao(val database: RoomDatabase) : EntityRepository{

  val insertAdapter = SessionEvaluationInsertAdapter()

  val deleteAdapter: SessionEvaluationDeleteAdapter = SessionEvaluationDeleteAdapter()

  val updateAdapter: SessionEvaluationUpdateAdapter = SessionEvaluationUpdateAdapter()

  /**
   * Lookups block the caller and pass the flags (true, false). The suspending writes below pass
   * (false, true).
   */
  override fun findEntityById(id: Long?): JalriliaSessionEvaluation? = performBlocking(database, true, false,
      SessionEvaluationByIdQuery(id, this)) as JalriliaSessionEvaluation?

  /** The newest evaluation of the local session [id], or null when it has none. */
  override fun requireEntityById(id: Long?): JalriliaSessionEvaluation? = performBlocking(database, true, false) {
      query(it, "SELECT * FROM JalriliaSessionEvaluation WHERE localSessionId = ? ORDER BY dateCreation DESC LIMIT 1", id).firstOrNull() }

  override suspend fun deleteById(id: Long) {
    performSuspending(database, false, true) { write(it, "DELETE FROM JalriliaSessionEvaluation WHERE id = ?", id) }
  }

  /** Deletes the evaluations created before [id], a cutoff in epoch milliseconds. */
  override suspend fun fetchChildren(id: Long) {
    performSuspending(database, false, true, DeleteOldEvaluations(id))
  }

  /** The newest evaluation of the backend session [id]. */
  override fun getEntityById(id: Long?): JalriliaSessionEvaluation? = performBlocking(database, true, false,
      SessionEvaluationQuery(id, this)) as JalriliaSessionEvaluation?

  // Observes the table so the flow re-emits whenever it changes.
  override fun getRoot(): Flow<List<JalriliaSessionEvaluation>> = createFlow(database, false,
      arrayOf("JalriliaSessionEvaluation")) { query(it, "SELECT * FROM JalriliaSessionEvaluation") }

  override suspend fun saveEntity(item: JalriliaSessionEvaluation) {
    performSuspending(database, false, true) { updateAdapter.handle(it, item) }
  }

  /** Records that the activity of evaluation [id] reached the backend now. */
  override suspend fun updateById(id: Long) {
    performSuspending(database, false, true) {
      write(it, "UPDATE JalriliaSessionEvaluation SET dateActivitySynced = ? WHERE id = ?", Instant.now().toEpochMilli(), id)
    }
  }

  override suspend fun insertEntity(item: JalriliaSessionEvaluation): Unit = performSuspending(database, false,
      true) { insertAdapter.insert(it, item) }

  /**
   * This call blocks, yet it passes the write flags (false, true) like the suspending mutations:
   * it inserts the item and returns its new row id.
   */
  public override fun getIdOf(item: JalriliaSessionEvaluation): Long = performBlocking(database, false,
      true) { insertAdapter.insertAndReturnId(it, item) }

  private fun write(connection: SQLiteConnection, sql: String, vararg args: Long) {
    connection.prepare(sql).use { statement ->
      args.forEachIndexed { index, arg -> statement.bindLong(index + 1, arg) }
      statement.step()
    }
  }

  /** Reads the evaluation rows a SELECT * returns; a null argument binds NULL. */
  private fun query(connection: SQLiteConnection, sql: String, vararg args: Long?): List<JalriliaSessionEvaluation> =
      connection.prepare(sql).use { statement ->
        args.forEachIndexed { index, arg -> if (arg == null) statement.bindNull(index + 1) else statement.bindLong(index + 1, arg) }
        fun long(name: String) = getColumnIndexOrThrow(statement, name).let { if (statement.isNull(it)) null else statement.getLong(it) }
        fun instant(name: String) = long(name)?.let { Instant.ofEpochMilli(it) }
        val rows = ArrayList<JalriliaSessionEvaluation>()
        while (statement.step()) {
          rows.add(JalriliaSessionEvaluation(long("id"), long("localSessionId"),
              checkNotNull(instant("dateCreation")), checkNotNull(instant("dateEdition")), instant("dateSkipped"),
              long("remoteSessionId")?.toInt(), instant("dateActivitySynced"), long("score")?.toInt(),
              getColumnIndexOrThrow(statement, "comment").let { if (statement.isNull(it)) null else statement.getText(it) },
              StatusLookup.fromCode(long("syncStatus")!!.toInt())))
        }
        rows
      }
}
