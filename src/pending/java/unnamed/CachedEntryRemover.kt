package unnamed

/**
 * The key is computed at call time from the view model's current state.
 */
class CachedEntryRemover(private val viewModel: ChatViewModel) {
    // Removes the entry stored under the view model's current key
    suspend fun run() { val cache = viewModel.cache; val key = viewModel.cacheKey(); cache.entries.remove(key) }
}
