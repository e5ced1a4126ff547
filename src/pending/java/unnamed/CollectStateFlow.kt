/*
 * Collects snapshot reads of the manager's state into a collector over the same manager.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

class CollectStateFlow(private val manager: StateManager) {
    suspend fun run() {
        snapshotFlow(BooleanValueGetter2(manager)).collect(StateFlowCollector(manager))
    }
}
