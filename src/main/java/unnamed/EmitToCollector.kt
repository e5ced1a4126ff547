/*
 * Wraps one fixed paginated notification result as a suspend block that emits it once to the
 * collector it is invoked with.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitToCollector(private val action: ResourcePaginated<NotificationModel>) :
    suspend (FlowCollector<ResourcePaginated<NotificationModel>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ResourcePaginated<NotificationModel>>) {
        collector.emit(action)
    }
}
