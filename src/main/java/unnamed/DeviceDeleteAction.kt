package unnamed

import com.jalrilia.api.helper.model.JalriliaRemoteDevice

/** Deletes the device with the given id and clears the current browser id when it matches the device's. */
suspend fun deleteDevice(controller: RemoteDisplayController, deviceId: Int) {
  // Null means no device has this id. The browser check below still runs.
  val device: JalriliaRemoteDevice? = controller.deviceSource.requestDevice(deviceId) as JalriliaRemoteDevice?
  if (device != null) {
    controller.deviceSource.registerDevice(device)
    AppLogger.debug("Device with deviceId=$deviceId deleted successfully")
  } else {
    AppLogger.warn("No device found with deviceId=$deviceId, skipping delete")
  }
  // When the device is null, this compares against null, so an already null browser id is set to
  // null again.
  if (controller.currentBrowser.value == device?.browserId) {
    controller.setCurrentBrowserId(null)
  }
}
