/*
 * Declares feed storage operations whose two default methods chain others: updateItems queries the
 * key and then removes the items, and submitBatch loads pending data before saving the events.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface RemoteRepository {
	fun observeState(): Flow<List<RootFeedEntity>>

	suspend fun loadPending()

	suspend fun fetchConfig(): List<String>

	suspend fun saveItems(items: List<*>)

	suspend fun updateItems(
		key: String,
		items: List<*>,
	) {
		queryByKey(key)
		removeItems(items)
	}

	suspend fun removeItems(items: List<*>)

	suspend fun queryByKey(key: String)

	fun observeKey(key: String): Flow<List<FeedItemEntity>>

	suspend fun submitBatch(events: ArrayList<*>) {
		loadPending()
		saveItems(events)
	}
}
