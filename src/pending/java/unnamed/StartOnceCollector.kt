package unnamed

import kotlin.jvm.internal.Ref

class StartOnceCollector(private val started: Ref.BooleanRef, private val downstream: FlowCollector3<SharingCommand>) : FlowCollector3<Int> {

    override suspend fun emit(value: Int) {
        // START is emitted only once, for the first subscriber
        if (value <= 0 || started.element) {
            return
        }

        started.element = true

        downstream.emit(SharingCommand.START)
    }
}
