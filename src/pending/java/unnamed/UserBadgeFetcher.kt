/*
 * Reads badge categories for userId from the repository's database and passes them to
 * requestWithDefaults tagged fetchUserBadgeList.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class UserBadgeFetcher(private val repository: UserRepository3, private val userId: Int) {
    suspend fun fetch(previousCollector: FlowCollector<Any?>) {
        val response = repository.database.getBadgesCategories(userId)
        val flow = BaseRemoteRepository.requestWithDefaults(
            repository,
            response,
            tag = "fetchUserBadgeList"
        )
        // Forwards every value of the resulting flow to the caller's collector, suspending until
        // it completes.
        previousCollector.emitAll(flow)
    }
}
