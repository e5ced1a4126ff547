/*
 * Adapts a FrameScheduler to FrameEndTracker.Scheduler by forwarding schedule to
 * scheduleFrameEndCallback, and gives it function-reference equality so adapters over the same
 * scheduler compare and hash alike.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class FrameCallbackAdapter2(
    @JvmField val scheduler: FrameScheduler
) : FrameEndTracker.Scheduler, FunctionAdapter {
    override fun schedule(callback: FrameEndCallback): FrameCancellation {
        return scheduler.scheduleFrameEndCallback(callback)
    }

    override fun equals(other: Any?): Boolean {
        if (other is FrameEndTracker.Scheduler && other is FunctionAdapter) {
            // A new reference is built on each access, so this relies on value equality of bound
            // function references, not on identity.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = FunctionReferenceImpl(
            1, scheduler, FrameScheduler::class.java, "scheduleFrameEndCallback",
            "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
            0
        )

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
