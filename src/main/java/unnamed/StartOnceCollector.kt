/*
 * Forwards one START command the first time the subscriber count is positive, recording this in a
 * flag shared with its creator.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class StartOnceCollector(private val started: Ref.BooleanRef, private val downstream: FlowCollector<SharingCommand>) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // START is emitted only once, for the first subscriber
        if (value <= 0 || started.element) {
            return
        }

        // With the flag set first, counts 0, 1, 2 yield exactly one START.
        started.element = true

        downstream.emit(SharingCommand.START)
    }
}
