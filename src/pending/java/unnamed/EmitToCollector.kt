package unnamed

/**
 * Emits the single captured page once, then the block returns.
 */
internal class EmitToCollector(private val action: ResourcePaginated<NotificationModel>) :
    suspend ValueEmitter<ResourcePaginated<NotificationModel>>.() -> Unit {
    override suspend operator fun invoke(collector: ValueEmitter<ResourcePaginated<NotificationModel>>) {
        collector.emit(action)
    }
}
