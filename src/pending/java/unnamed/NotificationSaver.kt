/*
 * Converts the notifications model through the store's converter, builds a request with defaults
 * under the scope name "saveNotifications", and emits every value of that request into the given
 * collector.
 */
package unnamed

import com.jalrilia.api.helper.model.me.NotificationsModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class NotificationSaver(
    private val store: HeartRateRepository,
    private val model: NotificationsModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val value = store.converter.saveNotifications(model)
        val request = store.requestWithDefaults(
            value = value,
            scope = "saveNotifications",
            alias = ResponseMapper(2),
        )
        collector.emitAll(request)
    }
}
