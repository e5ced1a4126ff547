package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the user with [userId] and emits the mapped response to the collector.
 */
internal class UserInfoFetchLambda(
    private val dataSource: UserRepository3,
    private val userId: Int,
) {

    suspend fun invoke(collector: FlowCollector<User?>) {
        // The locally stored user is read first and handed, with the request name, to
        // requestWithDefaults.
        val data = dataSource.database.getUser(userId)
        FlowUtils.emitAll(
            collector,
            dataSource.requestWithDefaults(data, "getUserInfoById", transform = ResponseTransforms(2))
        )
    }
}
