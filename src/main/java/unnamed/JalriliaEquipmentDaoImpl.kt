/*
 * Runs each query through Room's performBlocking, which blocks the caller until the work ends. The
 * two reads are read-only and outside a transaction, while delete, save and insert each run
 * writable inside one. The reads hand their work to query objects and cast the result. The writes
 * prepare their own SQL, bind the values, step once, and close the statement in finally even if
 * binding or stepping throws. save and insert share bindAll, so each value array's order must
 * match the placeholders of its SQL.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

/**
 * The DAO of the equipment saved per profile (table JalriliaEquipment); its queries come with
 * their callers (so far the equipment manager's).
 */
class JalriliaEquipmentDaoImpl(
  val __db: RoomDatabase,
) : EquipmentDao {
  @Suppress("UNCHECKED_CAST")
  override fun getEquipmentsForProfile(profileId: Long): List<EquipmentRecord> =
    performBlocking(__db, true, false) { EquipmentByProfileQuery(profileId).invoke(it) } as List<EquipmentRecord>

  /**
   * The cast is to a nullable type, so a null result passes through to the caller.
   */
  override fun findById(profileId: Long): EquipmentRecord? =
    performBlocking(__db, true, false) { PrimaryEquipmentQuery(profileId).invoke(it) } as EquipmentRecord?

  override fun delete(profileId: Long) {
    // Removes every row of the profile, not just one; a profile with no rows changes nothing.
    performBlocking(__db, false, true) { connection ->
      val statement = connection.prepare("DELETE FROM JalriliaEquipment WHERE profileId = ?")
      try {
        statement.bindLong(1, profileId)
        statement.step()
      } finally {
        statement.close()
      }
    }
  }

  override fun save(record: EquipmentRecord) {
    // The row is matched by id, the last placeholder; if no row has that id, nothing changes and
    // no error is raised.
    performBlocking(__db, false, true) { connection ->
      val statement = connection.prepare(
        "UPDATE JalriliaEquipment SET name = ?, connectionString = ?, jalriliaEquipmentId = ?, uniqueId = ?, " +
          "profileId = ?, isPrimaryForAProfile = ?, activityType = ?, isRegistered = ?, isRegisteredV3 = ?, " +
          "equipmentType = ?, interactivity = ? WHERE id = ?"
      )
      try {
        // Twelve values for twelve placeholders: the eleven columns in SET order, then id for the
        // WHERE.
        val values = arrayOf<Any?>(
          record.name, record.connectionString, record.jalriliaEquipmentId, record.uniqueId, record.profileId,
          record.isPrimaryForAProfile, record.activityType, record.isRegistered, record.isRegisteredV3,
          record.equipmentType, record.interactivity, record.id,
        )
        bindAll(statement, values)
        statement.step()
      } finally {
        statement.close()
      }
    }
  }

  override fun insert(record: EquipmentRecord) {
    performBlocking(__db, false, true) { connection ->
      val statement = connection.prepare(
        "INSERT INTO JalriliaEquipment (name, connectionString, jalriliaEquipmentId, uniqueId, profileId, " +
          "isPrimaryForAProfile, activityType, isRegistered, isRegisteredV3, equipmentType, interactivity) " +
          "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
      )
      try {
        // Eleven values in the INSERT's column order; id is not among them.
        val values = arrayOf<Any?>(
          record.name, record.connectionString, record.jalriliaEquipmentId, record.uniqueId, record.profileId,
          record.isPrimaryForAProfile, record.activityType, record.isRegistered, record.isRegisteredV3,
          record.equipmentType, record.interactivity,
        )
        bindAll(statement, values)
        statement.step()
      } finally {
        statement.close()
      }
    }
  }

  /** Binds the record's values in order: null, text, a Boolean as 1 or 0, any other number as a long. */
  private fun bindAll(statement: androidx.sqlite.SQLiteStatement, values: Array<Any?>) {
    // SQLite parameters count from 1, so array index i binds placeholder i + 1: record.name at
    // index 0 fills the first ?.
    values.forEachIndexed { i, value ->
      when (value) {
        // Any other value is cast to Number and bound as its long value, so 2.7 would bind as 2; a
        // non-number throws before step runs.
        null -> statement.bindNull(i + 1)
        is String -> statement.bindText(i + 1, value)
        is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
        else -> statement.bindLong(i + 1, (value as Number).toLong())
      }
    }
  }
}
