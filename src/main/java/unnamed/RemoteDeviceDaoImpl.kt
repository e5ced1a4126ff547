/*
 * Implements RemoteDeviceStore on a Room database by handing each call to performBlocking,
 * performSuspending or createFlow, together with a statement adapter or a query object that does
 * the SQL. Write calls run inside a write transaction, and read calls run read-only without one.
 * The insert and delete adapters are built once per DAO and reused on every call.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import com.jalrilia.api.helper.model.JalriliaRemoteDevice
import kotlinx.coroutines.flow.Flow

class RemoteDeviceDaoImpl(
  val __db: RoomDatabase,
) : RemoteDeviceStore {
  /**
   * Built once and shared by every insert; its statement binds all ten columns of the entity.
   */
  val __insertionAdapterOfJalriliaRemoteDevice: RemoteDeviceInsertionAdapter =
      RemoteDeviceInsertionAdapter()

  val __deletionAdapterOfJalriliaRemoteDevice: RemoteDeviceDeleteAdapter =
      RemoteDeviceDeleteAdapter()

  init {
    // The update adapter is built but not kept.
    RemoteDeviceUpdateAdapter()
  }

  public override fun registerDevice(device: JalriliaRemoteDevice) {
    performBlocking(__db, false, true) { __deletionAdapterOfJalriliaRemoteDevice.handle(it, device) }
  }

  /**
   * Blocks the calling thread until the lookup by String id finishes.
   */
  public override fun findDevice(deviceId: String): JalriliaRemoteDevice? =
      performBlocking(__db, true, false, FindDeviceQuery(deviceId))

  public override fun getDevices(): Flow<List<JalriliaRemoteDevice>> {
    // Only the JalriliaRemoteDevice table is listed for observation.
    val _tables: Array<String> = arrayOf("JalriliaRemoteDevice")
    // Room re-runs RemoteDeviceLoader2 and emits a fresh list each time the listed table is
    // written; the cast only fixes the element type.
    return createFlow(__db, false, _tables, RemoteDeviceLoader2()) as Flow<List<JalriliaRemoteDevice>>
  }

  public override fun setDeviceAlias(id: Int, alias: String?): Unit {
    performBlocking(__db, false, true, DeviceAliasStatement(alias, id))
  }

  /**
   * Suspends rather than blocks, and looks the device up by Int id, unlike findDevice, which takes
   * a String.
   */
  public override suspend fun requestDevice(id: Int): JalriliaRemoteDevice? =
      performSuspending(__db, true, false, RemoteDeviceLoader(id)) as JalriliaRemoteDevice?

  public override suspend fun refreshDevices(): List<JalriliaRemoteDevice> =
      performSuspending(__db, true, false, RemoteDeviceLoader2()) as List<JalriliaRemoteDevice>

  /**
   * Inserts the device and returns its row id, or -1 when OR IGNORE skipped it.
   */
  public override fun getLastSeen(device: JalriliaRemoteDevice): Long =
      performBlocking(__db, false, true) { __insertionAdapterOfJalriliaRemoteDevice.insertAndReturnId(it, device) }
}
