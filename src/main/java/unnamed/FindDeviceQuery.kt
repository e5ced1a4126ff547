/*
 * Looks up one stored remote device by browser id. It is a function object run on an SQLite
 * connection, and it builds the device from the first matching row, reading NULL columns as null.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.jalrilia.api.helper.model.JalriliaRemoteDevice

/**
 * Reads the remote device with the given browser id, or null when none is stored.
 */
class FindDeviceQuery(private val browserId: String) : (SQLiteConnection) -> JalriliaRemoteDevice? {
  override fun invoke(connection: SQLiteConnection): JalriliaRemoteDevice? {
    val statement = connection.prepare("SELECT * FROM JalriliaRemoteDevice WHERE browserId = ?")
    try {
      statement.bindText(1, browserId)
      // A false step() means no row matched; if several rows share the id, only the first is read.
      if (!statement.step()) return null
      // getColumnIndexOrThrow throws when a named column is absent from the result.
      fun text(name: String): String? = getColumnIndexOrThrow(statement, name).let { if (statement.isNull(it)) null else statement.getText(it) }
      // Flags are stored as integers, so any non-zero value reads true (2 gives true), while NULL
      // stays null rather than false.
      fun flag(name: String): Boolean? = getColumnIndexOrThrow(statement, name).let { if (statement.isNull(it)) null else statement.getLong(it).toInt() != 0 }
      val id = getColumnIndexOrThrow(statement, "id").let { if (statement.isNull(it)) null else statement.getLong(it) }
      return JalriliaRemoteDevice(id, text("browserId"), text("deviceOs"), text("displayName"), text("browser"),
          text("browserVersion"), text("device"), text("ip"), flag("allowDiscovery"), flag("allowChallenge"))
    } finally {
      // Closing in finally releases the statement on the null return and on a thrown column lookup
      // alike.
      statement.close()
    }
  }
}
