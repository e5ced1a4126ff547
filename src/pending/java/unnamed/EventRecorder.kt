/*
 * When invoked, adds one event, stamped with the current time, to the displayed-event list in the
 * device settings, and ignores its argument.
 */
package unnamed

import com.jalrilia.advertisement.AllEventDisplay
import java.util.Date

class EventRecorder(
    val repository: SettingsViewModel3,
    val eventType: Int,
    val eventMessage: String,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        repository.settingsHolder.transform { settings ->
            val deviceSettings = settings.deviceSettings
            // An ArrayList is built from the stored list so that the new entry can be added to it.
            val events = deviceSettings.allEventDisplayedDate.let { CollectionUtils.toArrayList(it) }
            events.add(
                AllEventDisplay(
                    eventType,
                    eventMessage,
                    Date(),
                )
            )
            // The settings and device settings are rebuilt with data class copies, and the list is
            // converted back before it is stored.
            settings.copy(
                deviceSettings = deviceSettings.copy(
                    allEventDisplayedDate = events.let(CollectionUtils::toList),
                ),
            )
        }
    }
}
