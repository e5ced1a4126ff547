package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Renames a stored remote device: its display name becomes the alias (NULL clears it).
 */
class DeviceAliasStatement(private val alias: String?, private val id: Int) : (SQLiteConnection) -> Unit {
  override fun invoke(connection: SQLiteConnection) {
    val statement = connection.prepare("UPDATE JalriliaRemoteDevice SET displayName = ? WHERE id = ?")
    try {
      if (alias == null) statement.bindNull(1) else statement.bindText(1, alias)
      statement.bindLong(2, id.toLong())
      statement.step()
    } finally {
      statement.close()
    }
  }
}
