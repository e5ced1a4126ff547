/*
 * Pairs an optional event with optional device data in one holder; either may be null, and
 * toString prints "null" in place of a missing part.
 */
package valdavio.sdk.data

import valdavio.sdk.common.SWDeviceData
import valdavio.sdk.data.event.SWEventData

class SWProtocolData {
    private var event: SWEventData? = null
    private var deviceData: SWDeviceData? = null


    fun getDeviceData(): SWDeviceData? {
        return deviceData
    }

    fun getEvent(): SWEventData? {
        return event
    }

    fun setDeviceData(deviceData: SWDeviceData?) {
        this.deviceData = deviceData
    }

    fun setEvent(event: SWEventData?) {
        this.event = event
    }

    override fun toString(): String {
        return "SWProtocolData: " + event + " " + deviceData
    }
}
