/*
 * Turns a subscription count into sharing commands. StartOnceCollector emits START once the count
 * first turns positive, then collection suspends indefinitely.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow

class LazilyFlow(private val subscriptionCount: StateFlow<Int>) : Flow<SharingCommand> {

    override suspend fun collect(collector: FlowCollector<SharingCommand>) {
        // A fresh flag per collect call lets each new collection emit its own START.
        val started = Ref.BooleanRef()

        subscriptionCount.collect(StartOnceCollector(started, collector))

        // collecting the subscription count never completes normally
        Unreachable.fail()
    }
}
