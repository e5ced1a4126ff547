package unnamed

import com.jalrilia.training.user.UserObject

class UserInfoFlow(
        val source: FlowBuilder<UserData2>,
        val user: UserObject
) : Flow4<UserObjectWrapper> {
    /**
     * Each UserData2 is wrapped with the same user before reaching the collector.
     */
    override suspend fun collect(collector: ValueEmitter<UserObjectWrapper>) {
        source.collect(UserInfoCollector<Any?>(collector, user))
    }
}
