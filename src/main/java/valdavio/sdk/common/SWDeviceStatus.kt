/*
 * Lists the device states in the order of their integer codes 0 to 8, which SWDeviceData decodes
 * with the same table.
 */
package valdavio.sdk.common

enum class SWDeviceStatus {
    Standby,
    Starting,
    Running,
    Pausing,
    Pause,
    ResumingFromPause,
    Stopping,
    Error,
    Sleep;


    /**
     * Keep these values in step with getCurStatus and getPreStatus in SWDeviceData, which hold the
     * reverse mapping; this enum has no decoder of its own.
     */
    val statusCode: Int
        get() = when (this) {
            SWDeviceStatus.Standby -> 0
            SWDeviceStatus.Starting -> 1
            SWDeviceStatus.Running -> 2
            SWDeviceStatus.Pausing -> 3
            SWDeviceStatus.Pause -> 4
            SWDeviceStatus.ResumingFromPause -> 5
            SWDeviceStatus.Stopping -> 6
            SWDeviceStatus.Error -> 7
            SWDeviceStatus.Sleep -> 8
        }

    /**
     * Returns each constant's own name, matching the default enum name.
     */
    override fun toString(): String {
        when (this) {
            SWDeviceStatus.Standby -> return "Standby"
            SWDeviceStatus.Starting -> return "Starting"
            SWDeviceStatus.Running -> return "Running"
            SWDeviceStatus.Pausing -> return "Pausing"
            SWDeviceStatus.Pause -> return "Pause"
            SWDeviceStatus.ResumingFromPause -> return "ResumingFromPause"
            SWDeviceStatus.Stopping -> return "Stopping"
            SWDeviceStatus.Error -> return "Error"
            SWDeviceStatus.Sleep -> return "Sleep"
        }
    }

    companion object {}

}
