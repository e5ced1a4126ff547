/*
 * Emits a user's paged followings into a flow collector. It builds a cached request for the page
 * held by the given paginated resource and forwards everything that request emits.
 */
package unnamed

import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.FlowCollector

internal class FetchFollowingsLambda(
    private val userId: Int,
    private val followings: ResourcePaginated<UserObject>,
    private val repository: UserRepository3,
) {

    suspend operator fun invoke(collector: FlowCollector<ResourcePaginated<UserObject>>) {
        val repo = repository
        // The page fetched is followings.currentPage, so which page loads depends entirely on the
        // resource the caller passes in.
        val response = repo.database.getUserFollowings(userId, followings.currentPage)
        val flow = BaseRemoteRepository.requestWithCache(
            repo,
            response,
            "fetchFollowings",
            PagedFetchArgs(followings),
            LogoutAction(4),
        )
        FlowUtils.emitAll(collector, flow)
    }
}
