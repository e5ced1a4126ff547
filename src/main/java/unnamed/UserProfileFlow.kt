/*
 * Turns a flow of application states into a flow of user contexts by wrapping each collector in a
 * UserProfileEmitter, so no upstream work starts before collect is called.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserProfileFlow(private val upstream: Flow<ApplicationState>) : Flow<UserContext> {

    override suspend fun collect(collector: FlowCollector<UserContext>) {
        upstream.collect(UserProfileEmitter(collector))
    }
}
