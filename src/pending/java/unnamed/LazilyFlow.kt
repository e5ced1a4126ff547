package unnamed

import kotlin.jvm.internal.Ref

class LazilyFlow(private val subscriptionCount: ReadableValue<Int>) : Flow4<SharingCommand> {

    override suspend fun collect(collector: FlowCollector3<SharingCommand>) {
        // The flag is created per collect, so each collection emits START at most once.
        val started = Ref.BooleanRef()

        subscriptionCount.collect(StartOnceCollector(started, collector))

        // collecting the subscription count never completes normally
        Logger2.unreachable()
    }
}
