/*
 * Scheduled callback that clears the owner's pending handle, then flushes the owner inside a trace
 * section that is closed even on failure.
 */
package unnamed

import android.os.Trace

class OnPositionedDispatchLambda(
    val owner: LayoutTreeUpdater
) : Function0<Unit> {
    override fun invoke() {
        owner.scheduledCallback = null
        Trace.beginSection("OnPositionedDispatch")
        try {
            owner.flush()
        } finally {
            Trace.endSection()
        }
    }
}
