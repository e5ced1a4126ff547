package unnamed

import com.jalrilia.api.JalriliaApiResponse

/**
 * The page a paged list request answers: the requested page, holding the items it held before (a Show all
 * list's shown ones, when it asks more) and then the items the backend sent, and the total it reports.
 */
class NextPageSource<T>(private val page: ResourcePaginated<T>) : PagedSource<T, T> {
    override fun map(result: Result4.Success<T>): ResourcePaginated<T> {
        @Suppress("UNCHECKED_CAST")
        val response = (result as Result4.Success<JalriliaApiResponse<List<T>>>).data
        return page.copy(totalItems = response.meta?.total ?: page.totalItems, data = page.data + response.data)
    }
}
