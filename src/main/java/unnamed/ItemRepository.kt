package unnamed

/**
 * Fetches items for a mode, an optional query and an optional page.
 */
interface ItemRepository {
    suspend fun fetch(mode: Int, query: String?, page: Int?, refresh: Boolean)
}
