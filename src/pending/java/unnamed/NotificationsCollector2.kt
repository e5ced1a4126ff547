/*
 * Clears the monthly summary notification setting by setting it to null through
 * settingsProvider.transform, keeping all other settings.
 */
package unnamed

class NotificationsCollector2(private val app: SessionViewModel2) {
    suspend operator fun invoke() {

        app.settingsProvider.transform {
            it.copy(
                notificationsSettings = it.notificationsSettings.copy(
                    monthlySummary = null
                )
            )
        }
    }
}
