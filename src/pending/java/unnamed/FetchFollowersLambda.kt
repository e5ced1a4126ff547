package unnamed

import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.FlowCollector

// Fetches the current page of a user's followers and emits the flow of the resulting request.
class FetchFollowersLambda(
    val targetUserId: Int,
    val currentFollowers: ResourcePaginated<UserObject>,
    val repository: UserRepository
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(scope: FlowCollector<Any?>) {
        val api = repository.database
        // The page is read when the call is made. The same holder also goes into PagedFetchArgs.
        val page = currentFollowers.currentPage
        val call1 = api.getUserFollowers(targetUserId, page)
        val result = BaseRemoteRepository.requestWithCache(
            repository,
            call1,
            "fetchFollowers",
            PagedFetchArgs<UserObject>(currentFollowers),
            RemoteCallRethrower()
        )
        f99.j(scope, result)
    }
}
