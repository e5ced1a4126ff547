/*
 * Asks the controller's device source about one device and logs the outcome at debug or warn
 * level.
 */
package unnamed

import com.jalrilia.api.helper.model.JalriliaRemoteDevice

class DeviceInsertCoroutine(
    private val repository: RemoteDisplayController, private val device: JalriliaRemoteDevice
) {
    suspend operator fun invoke() {
        val inserted = repository.deviceSource.getLastSeen(device)

        // Check if the insertion was successful
        if (inserted != -1L) {
            AppLogger.debug("Device inserted successfully")
        } else {
            AppLogger.warn("Duplicate browserId detected, insertion ignored by Room")
        }
    }
}
