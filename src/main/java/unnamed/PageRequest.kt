package unnamed

/**
 * A page of a catalogue list as the browse rows ask for it: [page] counts from 0 (the first page),
 * [limit] items a page.
 */
data class PageRequest(val page: Int = 0, val limit: Int = 24) {
    /** The same page as the paged requests take it (their pages count from 1). */
    fun <T> toResourcePaginated(): ResourcePaginated<T> = ResourcePaginated(currentPage = page + 1, limit = limit, data = emptyList())
}
