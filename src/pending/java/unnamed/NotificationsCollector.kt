/*
 * Gets notification settings through the repository's converter, passes them to
 * requestWithDefaults under the label getNotifications with a default value, and hands the result
 * to the collector's emitAll.
 */
package unnamed

class NotificationsCollector(
    private val viewModel: ProfileRepository3
) {

    suspend fun collect(collector: FlowCollector3<Any?>) {
        val profile = viewModel.converter.getNotificationSettings()
        val repoData = viewModel.requestWithDefaults(
            request = profile,
            message = "getNotifications",
            defaultValue = ResultMapper(1)
        )
        collector.emitAll(repoData)
    }
}
