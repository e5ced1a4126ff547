/*
 * Hands the whole item list to feedStore.submitBatchDefault in one suspending call.
 */
package unnamed

class ItemsProcessor(private val feedStore: FeedStore, private val items: ArrayList<Any>) {
    suspend fun process() {
        feedStore.submitBatchDefault(items)
    }
}
