/*
 * Passes every event the source emits for the item to the handler.
 */
package unnamed

class FlowCollectionCoroutine(
    private val source: StyleSource,
    private val item: ItemState2,
    private val handler: StyleHandler,
) {
    suspend fun run() {
        source.observe(item).collect { event -> handler.handle(item, event) }
    }
}
