package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Collects list events from [source] into a list of the entries currently in effect.
 */
class ItemListCollector(
    private val source: DataSource2,
    private val config: CollectorConfig,
) {
    /**
     * Collects events from [source]; follow-up work is launched on the receiver scope.
     */
    suspend fun CoroutineScope.collectItems() {
        // list of all the collected items, will be updated from the event flow
        val items = ArrayList<ListEvent2>()

        // One emitter receives every event, so items accumulates over the whole flow, and its
        // launched updates run on this scope.
        source.events().collect(
            ItemEmitter(
                externalList = items,
                scope = this,
                config = config
            )
        )
    }
}
