/*
 * Forwards each application state downstream as only its user context, suspending until the
 * downstream emit returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UserProfileEmitter(private val upstream: FlowCollector<UserContext>) : FlowCollector<ApplicationState> {

    override suspend fun emit(value: ApplicationState) {
        upstream.emit(value.userContext)
    }
}
