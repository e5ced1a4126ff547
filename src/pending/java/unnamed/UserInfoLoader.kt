/*
 * Fetches the current user through the repository's service and passes the response to
 * requestWithDefaults with a user mapper. Every user that comes out is forwarded to the given
 * collector.
 */
package unnamed

import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

class UserInfoLoader(private val repo: UserInfoRepository) {

    suspend fun load(
        collector: FlowCollector<UserObject>
    ) {
        val response = repo.service.getMe()
        val userFlow = repo.requestWithDefaults(response, "getUserInfo", mapper = UserInfoMapper())
        // Every user received from the request is stored before being emitted
        collector.emitAll(userFlow.onEach(UserInfoSaver(repo)::save))
    }
}
