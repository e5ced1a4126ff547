/*
 * Declares the contract of a remote-device store that publishes its device list as a flow and lets
 * callers look up, register, refresh and alias devices.
 */
package unnamed

import com.jalrilia.api.helper.model.JalriliaRemoteDevice
import kotlinx.coroutines.flow.Flow

interface RemoteDeviceStore {
  fun getDevices(): Flow<List<JalriliaRemoteDevice>>

  fun findDevice(deviceId: String): JalriliaRemoteDevice?

  fun getLastSeen(jalriliaRemoteDevice: JalriliaRemoteDevice): Long

  suspend fun requestDevice(delay: Int): Any?

  fun registerDevice(device: JalriliaRemoteDevice)

  suspend fun refreshDevices(): Any?

  fun setDeviceAlias(
    deviceId: Int,
    alias: String?,
  ): Unit
}
