package unnamed

/**
 * Exposes paging and refresh as suspending calls, so callers need a coroutine.
 */
public interface SuspendLoader : DensityScope2 {

    /**
     * Suspending function to load more data.
     */
    public suspend fun loadMore()

    /**
     * Suspending function to fetch the current data.
     */
    public suspend fun fetchCurrent()
}
