package unnamed

import com.jalrilia.api.helper.model.JalriliaRemoteDevice

class RemoteDeviceDaoImpl(
  val __db: AppDatabase,
) : RemoteDeviceStore {
  /**
   * Each adapter is created once per DAO and reused for every statement.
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
    ActionSource.perform(__db, false, true, DaoDeviceAction(1, this, device))
  }

  public override fun findDevice(deviceId: String): JalriliaRemoteDevice? =
      ActionSource.perform(__db, true, false, FindDeviceQuery(deviceId, 0))

  public override fun getDevices(): CatchingFlow {
    // Only the JalriliaRemoteDevice table is listed for observation.
    val _tables: Array<String> = arrayOf("JalriliaRemoteDevice")
    return MapboxComposeUtils.observeTables(__db, false, _tables, AllDevicesQuery())
  }

  public override fun setDeviceAlias(id: Int, alias: String?): Unit {
    ActionSource.perform(__db, false, true, DeviceAliasStatement(alias, id))
  }

  public override suspend fun requestDevice(id: Int): Boolean =
      ActionSource.performSuspending(__db, DeviceIdQuery(id), true, false)

  public override suspend fun refreshDevices(): Unit =
      ActionSource.performSuspending(__db, IndexedStatement(1), true, false)

  /**
   * The result is cast to Number, so any numeric type becomes a Long; a null or non-numeric result
   * throws.
   */
  public override fun getLastSeen(device: JalriliaRemoteDevice): Long =
      (ActionSource.perform(__db, false, true, DaoDeviceResultAction(2, this, device)) as Number).toLong()
}
