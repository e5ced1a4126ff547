/*
 * Looks up the locally stored followers page for the paginator's current page. It hands that page
 * and the paging arguments to BaseRemoteRepository.requestWithCache, then emits everything that
 * request yields into the given collector.
 */
package unnamed

import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.FlowCollector

class MeFollowersFetcher(
    private val store: UserRepository,
    private val userFlow: ResourcePaginated<UserObject>,
) {
    suspend operator fun invoke(scope: FlowCollector) {
        val result = store.database.getMyFollowersPage(userFlow.currentPage)
        val request = BaseRemoteRepository.requestWithCache(
            store,
            result,
            "fetchMeFollowers",
            PagedFetchArgs(userFlow),
            ExceptionRethrowFunction(1),
        )
        FlowUtils.emitAll(scope, request)
    }
}
