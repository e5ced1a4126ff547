/*
 * Invokes the callback with the held config's uuid and a fixed value of 1f.
 */
package unnamed

import java.util.UUID

private class NotifyDeviceCoroutine(
    private val callback: suspend (UUID, Float) -> Unit,
    private val devices: ValueHolder<ChartConfig>,
) {
    suspend operator fun invoke() {
        callback(devices.value.uuid, 1f)
    }
}
