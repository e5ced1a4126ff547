/*
 * Maps each emitted badge count to the manager's enabled flag: 3 gives true, 0 or less gives
 * false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class NotificationBadgeCollector(
    private val manager: OctopusTokenManager
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        manager.enabledState.update { value > 0 }
    }
}
