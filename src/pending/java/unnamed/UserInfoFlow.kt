/*
 * Adapts source into a Flow of UserObjectWrapper: each collect call collects source again, through
 * a UserInfoCollector that holds the downstream collector and user.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import com.jalrilia.training.user.UserObject

class UserInfoFlow(
        val source: FlowBuilder<UserData2>,
        val user: UserObject
) : Flow<UserObjectWrapper> {
    override suspend fun collect(collector: FlowCollector<UserObjectWrapper>) {
        source.collect(UserInfoCollector<Any?>(collector, user))
    }
}
