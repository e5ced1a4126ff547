/*
 * Suspend block that hands UpdateNotificationsCoroutine, which stamps the later-reminder time, to
 * the owner's settings provider transform.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RecordNotificationCoroutine(
    private val owner: SessionViewModel2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.settingsProvider.transform(UpdateNotificationsCoroutine())
    }
}
