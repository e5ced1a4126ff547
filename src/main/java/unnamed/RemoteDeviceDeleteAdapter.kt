/*
 * Deletes the JalriliaRemoteDevice row whose id matches the entity's id, binding that id to the
 * single placeholder.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.jalrilia.api.helper.model.JalriliaRemoteDevice

class RemoteDeviceDeleteAdapter :
    EntityDeleteOrUpdateAdapter<JalriliaRemoteDevice>() {
  public override fun createQuery(): String =
      "DELETE FROM `JalriliaRemoteDevice` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: JalriliaRemoteDevice) {
    val id = entity.id
    // A null id binds NULL, and `id` = NULL is never true in SQL, so no row is deleted.
    if (id == null) statement.bindNull(1) else statement.bindLong(1, id)
  }
}
