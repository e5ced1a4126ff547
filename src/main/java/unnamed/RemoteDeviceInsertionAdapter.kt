/*
 * Binds a JalriliaRemoteDevice into a ten-column INSERT OR IGNORE, with one placeholder per column
 * in the listed order and SQL NULL for every null field. Because of OR IGNORE, a row that breaks a
 * UNIQUE or NOT NULL constraint is skipped instead of failing the statement.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.jalrilia.api.helper.model.JalriliaRemoteDevice

class RemoteDeviceInsertionAdapter : EntityInsertAdapter<JalriliaRemoteDevice>() {
  /**
   * Indexes 1 to 10 must match the column order in createQuery; if one is reordered without the
   * other, values land in the wrong columns.
   */
  public override fun bind(statement: SQLiteStatement, entity: JalriliaRemoteDevice) {
    val id = entity.id
    if (id == null) statement.bindNull(1) else statement.bindLong(1, id)
    val browserId = entity.browserId
    if (browserId == null) statement.bindNull(2) else statement.bindText(2, browserId)
    val deviceOs = entity.deviceOs
    if (deviceOs == null) statement.bindNull(3) else statement.bindText(3, deviceOs)
    val displayName = entity.displayName
    if (displayName == null) statement.bindNull(4) else statement.bindText(4, displayName)
    val browser = entity.browser
    if (browser == null) statement.bindNull(5) else statement.bindText(5, browser)
    val browserVersion = entity.browserVersion
    if (browserVersion == null) statement.bindNull(6) else statement.bindText(6, browserVersion)
    val device = entity.device
    if (device == null) statement.bindNull(7) else statement.bindText(7, device)
    val ip = entity.ip
    if (ip == null) statement.bindNull(8) else statement.bindText(8, ip)
    // Booleans are stored as integers: true binds 1, false binds 0 and null stays NULL, so
    // allowDiscovery = false binds 0 at index 9.
    val _tmp: Int? = entity.allowDiscovery?.let { if (it) 1 else 0 }
    if (_tmp == null) statement.bindNull(9) else statement.bindLong(9, _tmp.toLong())
    val _tmp_1: Int? = entity.allowChallenge?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) statement.bindNull(10) else statement.bindLong(10, _tmp_1.toLong())
  }

  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `JalriliaRemoteDevice` (`id`,`browserId`,`deviceOs`,`displayName`,`browser`,`browserVersion`,`device`,`ip`,`allowDiscovery`,`allowChallenge`) VALUES (?,?,?,?,?,?,?,?,?,?)"
}
