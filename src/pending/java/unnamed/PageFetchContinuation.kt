package unnamed

/**
 * Sends a page request for the given page name
 */
class PageFetchContinuation(private val repository: LoadResult, private val pageName: String) {
    /**
     * Only issues the request for the page; nothing is returned to the caller.
     */
    suspend fun load() {
        repository.cacheStore.fetch(PageRequest(pageName))
    }
}
