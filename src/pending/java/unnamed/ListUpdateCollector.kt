/*
 * Mirrors a flow of list events into a Compose SnapshotStateList.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

internal class ListUpdateCollector(
    private val target: SnapshotStateList<mcb>
) : FlowCollector<mcb> {
    override suspend fun emit(value: mcb) {
        // Add-type events insert the event object itself, remove-type events delete their a
        // element, and any other value is ignored.
        when (value) {
            is pia -> target.add(value)
            is qia -> target.remove(value.a)
            is bd9 -> target.add(value)
            is cd9 -> target.remove(value.a)
            is wuh.b -> target.add(value)
            is wuh.c -> target.remove(value.a)
            is wuh.a -> target.remove(value.a)
            is ta7.b -> target.add(value)
            is ta7.c -> target.remove(value.a)
            is ta7.a -> target.remove(value.a)
        }
    }
}
