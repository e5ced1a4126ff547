package unnamed

import com.jalrilia.advertisement.AllEventDisplay

import java.util.Date

/**
 * When the app last showed the trial's start, its end notification and end screen, and the event
 * screens: what the application state keeps of the device's settings (DeviceSettings).
 */
interface ApplicationSettings {
    fun lastTrialStartDisplay(): Date?

    fun lastEndOfTrialNotificationDisplay(): Date?

    fun allEventDisplays(): List<AllEventDisplay>

    fun lastEndOfTrialScreenDisplay(): Date?
}
