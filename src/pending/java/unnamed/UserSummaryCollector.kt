/*
 * Collects the session's application state, mapped to user contexts, into a UserSummaryEmitter,
 * and suspends for as long as that flow runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class UserSummaryCollector(
    val owner: SessionDao
) {

    suspend operator fun invoke(noise: CoroutineScope) {
        val edge = owner.stateStore.appState
        val store = UserProfileFlow(edge)
        store.collect(UserSummaryEmitter(owner))
    }
}
