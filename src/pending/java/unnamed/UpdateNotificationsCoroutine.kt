/*
 * Suspend transform that returns a settings copy whose dateLaterReminder is set to the current
 * time in epoch milliseconds.
 */
package unnamed

import java.util.Date

class UpdateNotificationsCoroutine() : suspend (ApplicationSettings) -> ApplicationSettings {
    override suspend operator fun invoke(state: ApplicationSettings) = state.copy(
        notificationsSettings = state.notificationsSettings.copy(
            dateLaterReminder = Date().time
        )
    )
}
