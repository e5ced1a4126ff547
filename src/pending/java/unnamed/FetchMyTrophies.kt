/*
 * Loads one page of the user's trophies from the local database, using the page reference's limit
 * as the page size and its currentPage as the offset, then re-emits everything the cached request
 * produces.
 */
package unnamed

import com.jalrilia.trophies.Trophies
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.fetchMyTrophies(
    currentRepo: UserRepository3,
    trophiesRef: ResourcePaginated<Trophies>
) {
    val response = currentRepo.database.getMyTrophies(
        pageSize = trophiesRef.limit,
        offset = trophiesRef.currentPage
    )
    emitAll(
        requestWithCache(
            currentRepo,
            response,
            "fetchMyTrophies",
            PagedFetchArgs(trophiesRef),
            ResponseTransform(1)
        )
    )
}
