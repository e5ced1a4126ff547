/*
 * Flow collector that only logs a fixed notification-sync message and ignores each emitted value.
 */
package unnamed

import com.jalrilia.api.helper.model.me.NotificationsModel
import kotlinx.coroutines.flow.FlowCollector

object NotificationSyncCollector : FlowCollector<NotificationsModel> {
    override suspend fun emit(value: NotificationsModel) {
        AppLogger.log("Notification settings sync!")
    }
}
