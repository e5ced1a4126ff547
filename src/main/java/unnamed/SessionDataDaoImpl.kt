/*
 * Room data access for recorded training samples. Writes go through two entity adapters, and reads
 * go through the query helper, which maps each row back into a TrainingSample. The observing
 * methods wrap their query in createFlow over the one table, so each write to it makes them run
 * again and emit. The blocking methods hold the calling thread through performBlocking. The insert
 * binding and the row reader must keep the same pairing of columns and fields, or values come back
 * in the wrong fields.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * The samples recorded during sessions (table JalriliaSessionData). A TrainingSample holds the
 * row's id in startTime, its sessionId in timestamp, workoutLoad in workLoad, avgPower in sequence
 * and altitude in positiveSlope.
 */
class SessionDataDaoImpl(
  val __db: RoomDatabase,
) : TrackDataSource {
  @JvmField
  val insertAdapter: EntityInsertAdapter<TrainingSample> = object : EntityInsertAdapter<TrainingSample>() {
    // OR ABORT makes a constraint conflict fail the statement with an exception instead of
    // replacing the existing row.
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `JalriliaSessionData` (`id`,`sessionId`,`distance`,`speed`,`elapsedTime`,`cadence`,`heartRate`,`power`,`workoutLoad`,`accumulatedJoule`,`accumulatedKCalories`,`equipmentDifficulty`,`slipstream`,`avgPower`,`location`,`altitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: TrainingSample) {
      val id = entity.startTime
      if (id == null) statement.bindNull(1) else statement.bindLong(1, id)
      statement.bindLong(2, entity.timestamp)
      // Distance, cadence and the other Int fields are widened to long here and narrowed back with
      // toInt when read.
      statement.bindLong(3, entity.distance.toLong())
      statement.bindDouble(4, entity.speed.toDouble())
      statement.bindLong(5, entity.elapsedTime)
      statement.bindLong(6, entity.cadence.toLong())
      statement.bindLong(7, entity.heartRate.toLong())
      statement.bindLong(8, entity.power.toLong())
      statement.bindLong(9, entity.workLoad.toLong())
      statement.bindLong(10, entity.accumulatedJoules)
      statement.bindLong(11, entity.accumulatedKcalories.toLong())
      statement.bindLong(12, entity.equipmentDifficulty.toLong())
      statement.bindLong(13, entity.slipstream.toLong())
      statement.bindLong(14, entity.sequence.toLong())
      // A location the codec encodes to null is stored as NULL, and a NULL column is passed back
      // to LocationCodec.decode as null.
      val location = LocationCodec.encode(entity.location)
      if (location == null) statement.bindNull(15) else statement.bindText(15, location)
      statement.bindDouble(16, entity.positiveSlope)
    }
  }

  /**
   * Deletes by key alone: only the entity's startTime is bound.
   */
  val __deleteAdapterOfSessionData: EntityDeleteOrUpdateAdapter<TrainingSample> = object : EntityDeleteOrUpdateAdapter<TrainingSample>() {
    override fun createQuery(): String = "DELETE FROM `JalriliaSessionData` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: TrainingSample) {
      val id = entity.startTime
      // A null startTime binds NULL, and `id = NULL` is never true in SQL, so such a sample
      // deletes nothing.
      if (id == null) statement.bindNull(1) else statement.bindLong(1, id)
    }
  }

  /**
   * The tables that createFlow watches; a write to JalriliaSessionData invalidates every flow
   * here.
   */
  private val tables = arrayOf("JalriliaSessionData")

  /**
   * Uses the same SessionDataQuery as getAllBySession, so it yields the same rows, but as a flow
   * that emits again after each write.
   */
  override fun observeBySession(sessionId: Long): Flow<List<TrainingSample>> =
      createFlow(__db, false, tables) { SessionDataQuery(sessionId, this).invoke(it) as List<TrainingSample> }

  override fun observeById(id: Long): Flow<TrainingSample?> =
      createFlow(__db, false, tables) { query(it, "SELECT * FROM JalriliaSessionData WHERE id = ?", id).firstOrNull() }

  /** The newest sample of the session, or null while it has none. */
  override fun observeLatest(sessionId: Long): Flow<TrainingSample?> = createFlow(__db, false, tables) {
    // Newest means highest id: with ids 7, 8 and 9 for the session it emits sample 9, and null
    // when the session has no rows.
    query(it, "SELECT * FROM JalriliaSessionData WHERE sessionId = ? ORDER BY id DESC LIMIT 1", sessionId).firstOrNull()
  }

  override fun observeCount(sessionId: Long): Flow<Int> = createFlow(__db, false, tables) { connection ->
    connection.prepare("SELECT COUNT(*) FROM JalriliaSessionData WHERE sessionId = ?").use {
      it.bindLong(1, sessionId)
      // COUNT(*) always yields one row, and the 0 covers the case where step finds none. The long
      // count is narrowed to Int.
      if (it.step()) it.getLong(0).toInt() else 0
    }
  }

  /** The newest sample of any session. */
  override fun getLatest(): Flow<TrainingSample?> =
      createFlow(__db, false, tables) { query(it, "SELECT * FROM JalriliaSessionData ORDER BY id DESC LIMIT 1").firstOrNull() }

  override fun getById(id: Long): Flow<TrainingSample?> =
      createFlow(__db, false, tables) { query(it, "SELECT * FROM JalriliaSessionData WHERE id = ?", id).firstOrNull() }

  /** The session's samples in elapsed-time order. */
  override fun getAllBySession(sessionId: Long): List<TrainingSample> =
      performBlocking(__db, true, false, SessionDataQuery(sessionId, this)) as List<TrainingSample>

  override fun getAll(): Flow<List<TrainingSample>> =
      createFlow(__db, false, tables) { query(it, "SELECT * FROM JalriliaSessionData") }

  /**
   * Runs writable and inside a transaction, holding the caller until it ends, and casts the
   * block's result to Long.
   */
  override fun insert(e: TrainingSample): Long =
      performBlocking(__db, false, true, ItemQueryInvoker(this, e)) as Long

  override fun delete(e: TrainingSample) {
    performBlocking(__db, false, true) { __deleteAdapterOfSessionData.handle(it, e) }
  }

  /** Deletes every sample of the session [id]. */
  override fun deleteById(id: Long?) {
    performBlocking(__db, false, true, SessionDeleter(id))
  }

  /**
   * Binds the vararg values in order to placeholders 1 to n, then maps each row. A column missing
   * from the result makes getColumnIndexOrThrow throw instead of reading another column.
   */
  private fun query(connection: SQLiteConnection, sql: String, vararg args: Long): List<TrainingSample> =
      connection.prepare(sql).use { statement ->
        args.forEachIndexed { index, arg -> statement.bindLong(index + 1, arg) }
        fun index(name: String) = getColumnIndexOrThrow(statement, name)
        // Reads an integer column as long and narrows it, so a value beyond the Int range wraps.
        fun int(name: String) = statement.getLong(index(name)).toInt()
        val samples = ArrayList<TrainingSample>()
        while (statement.step()) {
          val sample = TrainingSample()
          sample.startTime = index("id").let { if (statement.isNull(it)) null else statement.getLong(it) }
          sample.timestamp = statement.getLong(index("sessionId"))
          sample.distance = int("distance")
          sample.speed = statement.getDouble(index("speed")).toFloat()
          sample.elapsedTime = statement.getLong(index("elapsedTime"))
          sample.cadence = int("cadence")
          sample.heartRate = int("heartRate")
          sample.power = int("power")
          sample.workLoad = int("workoutLoad")
          sample.accumulatedJoules = statement.getLong(index("accumulatedJoule"))
          sample.accumulatedKcalories = int("accumulatedKCalories")
          sample.equipmentDifficulty = int("equipmentDifficulty")
          sample.slipstream = int("slipstream")
          sample.sequence = int("avgPower")
          sample.location = LocationCodec.decode(index("location").let { if (statement.isNull(it)) null else statement.getText(it) })
          sample.positiveSlope = statement.getDouble(index("altitude"))
          samples.add(sample)
        }
        samples
      }
}
