/*
 * Binds an UPDATE OR ABORT that rewrites all ten columns of the JalriliaRemoteDevice row whose id
 * matches the entity's id. The same id is bound twice, once as the new value at index 1 and once
 * in the WHERE clause at index 11, so the row keeps its key. OR ABORT makes a constraint conflict
 * stop the statement and undo its changes.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.jalrilia.api.helper.model.JalriliaRemoteDevice

class RemoteDeviceUpdateAdapter :
    EntityDeleteOrUpdateAdapter<JalriliaRemoteDevice>() {
  public override fun createQuery(): String =
      "UPDATE OR ABORT `JalriliaRemoteDevice` SET `id` = ?,`browserId` = ?,`deviceOs` = ?,`displayName` = ?,`browser` = ?,`browserVersion` = ?,`device` = ?,`ip` = ?,`allowDiscovery` = ?,`allowChallenge` = ? WHERE `id` = ?"

  /**
   * Indexes 1 to 10 follow the SET list in order, and index 11 is the WHERE placeholder; all of
   * them must stay in step with createQuery.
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
    // Same boolean mapping as the insert: true is 1, false is 0 and null stays NULL.
    val _tmp: Int? = entity.allowDiscovery?.let { if (it) 1 else 0 }
    if (_tmp == null) statement.bindNull(9) else statement.bindLong(9, _tmp.toLong())
    val _tmp_1: Int? = entity.allowChallenge?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) statement.bindNull(10) else statement.bindLong(10, _tmp_1.toLong())
    // With a null id the WHERE clause reads `id` = NULL, which matches no row, so nothing is
    // updated.
    if (id == null) statement.bindNull(11) else statement.bindLong(11, id)
  }
}
